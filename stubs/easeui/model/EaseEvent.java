// Stand-in for EaseIMKit's bus event (easeui.model.EaseEvent).
package easeui.model;

public class EaseEvent {
    /**
     * Only three event types are declared in this stub; EaseIMKit's TYPE enum has more.
     */
    public enum TYPE { MESSAGE, GROUP_LEAVE, CHAT_ROOM_LEAVE }

    public String event;
    public TYPE type;
    public String message;

    public static EaseEvent create(String event, TYPE type) {
        EaseEvent easeEvent = new EaseEvent();
        easeEvent.event = event;
        easeEvent.type = type;
        return easeEvent;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP_LEAVE;
    }

    public boolean isChatRoomLeave() {
        return type == TYPE.CHAT_ROOM_LEAVE;
    }
}
