// Stand-in for EaseIMKit's entry point (com.hyphenate.easeui.EaseIM, imported here as easeui.EaseIM).
package easeui;

import easeui.provider.EaseUserProfileProvider;

public class EaseIM {
    private static final EaseIM INSTANCE = new EaseIM();

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    // the app registers no profile provider, so callers fall back to the conversation id
    public EaseUserProfileProvider getUserProvider() {
        return null;
    }
}
