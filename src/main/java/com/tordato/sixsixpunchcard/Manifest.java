/*
 * Holds the app's custom permission names as string constants, each prefixed with the application
 * package.
 */
package com.tordato.sixsixpunchcard;

public final class Manifest {

    /** Permissions */
    public static final class permission {
        /**
         * MESSAGE differs from its siblings: it carries an extra push segment before permission,
         * while the others sit directly under the package.
         */
        public static final String C2D_MESSAGE = "com.tordato.sixsixpunchcard.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.tordato.sixsixpunchcard.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.tordato.sixsixpunchcard.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.tordato.sixsixpunchcard.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.tordato.sixsixpunchcard.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.tordato.sixsixpunchcard.permission.PUSH_WRITE_PROVIDER";
    }
}
