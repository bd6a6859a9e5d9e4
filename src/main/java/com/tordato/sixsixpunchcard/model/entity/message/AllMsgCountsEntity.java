/*
 * Collects unread counts by category, each as a string, together with a state and message, and a
 * nested SystemMessageBean with the system message count, logo, content and creation time. Field
 * names use underscores, and the getters and setters keep those names. Every getter returns the
 * stored value unchanged, so any of them may be null when the field was never set.
 */
package com.tordato.sixsixpunchcard.model.entity.message;

//返回总的未读消息
public class AllMsgCountsEntity {


    private String state;
    private String msg;
    /**
     * The counts are strings, not numbers, so callers must parse them before doing arithmetic and
     * must allow for null.
     */
    private String balance_detail_count;
    private String get_comment_count;
    private String gather_unread_count;
    private String followed_count;
    /**
     * Can be null, so callers should check it before calling the nested getters.
     */
    private SystemMessageBean system_message;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Although it is declared among the methods, this is an ordinary instance field like the
     * others.
     */
    private String get_fabulous_count;

    public String getGet_fabulous_count() {
        return get_fabulous_count;
    }

    public void setGet_fabulous_count(String get_fabulous_count) {
        this.get_fabulous_count = get_fabulous_count;
    }

    public SystemMessageBean getSystem_message() {
        return system_message;
    }

    public void setSystem_message(SystemMessageBean system_message) {
        this.system_message = system_message;
    }

    public String getBalance_detail_count() {
        return balance_detail_count;
    }

    public void setBalance_detail_count(String balance_detail_count) {
        this.balance_detail_count = balance_detail_count;
    }

    public String getGet_comment_count() {
        return get_comment_count;
    }

    public void setGet_comment_count(String get_comment_count) {
        this.get_comment_count = get_comment_count;
    }

    public String getGather_unread_count() {
        return gather_unread_count;
    }

    public void setGather_unread_count(String gather_unread_count) {
        this.gather_unread_count = gather_unread_count;
    }

    public String getFollowed_count() {
        return followed_count;
    }

    public void setFollowed_count(String followed_count) {
        this.followed_count = followed_count;
    }

    /**
     * Being static, it holds no reference to an outer instance and can be created on its own.
     */
    public static class SystemMessageBean {

        /**
         * Held as a string, like the outer counts.
         */
        private String system_message_count;
        private String system_logo;
        private String content;
        /**
         * The creation time stays a string; this class does no date parsing.
         */
        private String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSystem_logo() {
            return system_logo;
        }

        public void setSystem_logo(String system_logo) {
            this.system_logo = system_logo;
        }

        public String getSystem_message_count() {
            return system_message_count;
        }

        public void setSystem_message_count(String system_message_count) {
            this.system_message_count = system_message_count;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
