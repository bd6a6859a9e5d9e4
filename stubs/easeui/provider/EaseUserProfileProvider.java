// Stand-in for EaseIMKit's user profile provider (easeui.provider.EaseUserProfileProvider).
package easeui.provider;

import easeui.domain.EaseUser;

public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}
