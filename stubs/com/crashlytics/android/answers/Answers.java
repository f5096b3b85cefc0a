// Stand-in for Crashlytics Answers (analytics, not served): events go nowhere.
package com.crashlytics.android.answers;

public final class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(Object event) {
    }
}
