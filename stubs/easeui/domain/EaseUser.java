// Stand-in for EaseIMKit's user profile (easeui.domain.EaseUser).
package easeui.domain;

public class EaseUser {
    private String nickname;

    /**
     * Always null, since this stub has no setter, unlike EaseIMKit's EaseUser.
     */
    public String getNickname() {
        return nickname;
    }
}
