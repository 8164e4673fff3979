/*
 * Holds keys, type names, message fragments and SQL text as public static String fields of
 * CollectStrings. They are shared by every user of the class and can be reassigned, since none is
 * final.
 */
package com.google.common.collect.strings;

public class CollectStrings {
    public static String itemKey = "item";
    public static String inAppLinkHandlingFlag = "gads:in_app_link_handling_for_android_11_enabled:enabled";
    public static String googleSignalLog = "Processing Google Signal, sgtmJoinId";
    public static String providerKey = "provider";
    public static String scionSignalTimeoutFlag = "gads:scion_signal_timeout_duration_in_ms";
    public static String initCallbackNullMessage = "initCallback cannot be null";
    /**
     * Opens a backtick-quoted SQL identifier, so the caller must append the name and a closing
     * backtick, giving for example ON `table`.
     */
    public static String onClausePrefix = " ON `";
    /**
     * Begins with a semicolon and a space, so it follows a preceding value, as in "...; checked:
     * true".
     */
    public static String checkedSeparator = "; checked: ";
    public static String checkBoxName = "CheckBox";
    public static String clientCallbackMessengerName = "ClientCallbackMessenger";
    public static String closeBracket = "]";
    public static String experimentIdsBlobKey = "experiment_ids_encrypted_blob";
    public static String locationResultKey = "locationResult";
    public static String dailyRealtimeEventsCountKey = "daily_realtime_events_count";
    public static String sqlTypeS = "S";
    public static String crashlyticsInitLog = "Initializing Crashlytics blocked main for ";
    public static String classInitFailure = "Class initialization cannot fail.";
    public static String uploadAction = "com.google.android.gms.measurement.UPLOAD";
    public static String embeddedSizeError = "CodedInputStream encountered an embedded string or message which claimed to have negative size.";
    public static String nfEventName = "_nf";
    /**
     * Equal to the shrunkFieldNameE fields in CarouselStrings and CrashlyticsKtxStrings. As
     * interned literals, all three start as the same String object.
     */
    public static String shrunkFieldNameE = "zze";
    public static String constraintLayoutStatesName = "ConstraintLayoutStates";
    /**
     * The four-character text null, not a null reference.
     */
    public static String nullLiteral = "null";
    public static String playBillingVersionKey = "playBillingLibraryVersion";
    public static String contentAdLoadedListenerName = "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener";
    public static String intType = "INT";
    public static String rolloutsStateFileError = "Failed to close rollouts state file.";
    public static String stateKey = "state";
    public static String diskUsedSuffix = " diskUsed";
    public static String throwableOnCreatedLog = "Throwable caught in onActivityCreated";
    public static String stringType = "string";
    public static String activityKey = "activity";
    /**
     * Opens a parenthesis that text appended after it must close.
     */
    public static String durPrefix = "dur(";
    public static String readOnlyCollectionError = "Operation is not supported for read-only collection";
}
