/*
 * Collects message fragments, keys, flag names, a regular expression, a format pattern and SQL
 * text as public static String fields of NavigationStrings. Nothing in the class reads or combines
 * them. As non-final static fields they are shared by all code that loads the class and can be
 * reassigned at run time.
 */
package com.google.android.material.navigation.strings;

public class NavigationStrings {
    public static String cancelledNormallySuffix = " was cancelled normally.";
    public static String thisPlaceholder = "<this>";
    public static String dmaServiceNpaDefaultFlag = "measurement.dma_consent.service_npa_remote_default";
    public static String emptySafelistWarning = "Safelisted event list is empty. Ignoring";
    public static String sourceExtensionSeparator = ", sourceExtension=";
    /**
     * Regular expression for one or more ASCII digits followed by a lowercase s. With
     * String.matches, 30s matches, while s, 1.5s and 30S do not.
     */
    public static String secondsPattern = "[0-9]+s";
    public static String closingBraces = "}}";
    public static String productDetailsUnsupported = "Client does not support ProductDetails.";
    public static String sdkDefinedCldTtlKey = "gads:sdk_defined_cld_ttl_secs";
    public static String uploadDataLog = "Uploading data. app, uncompressed size, data";
    public static String rewardedSsvOptionsFlag = "gads:rewarded:ssv_options_holder_holder:enabled";
    public static String appIdKey = "app_id";
    public static String alarmsChannel = "Alarms";
    public static String shrunkFieldNameU = "zzu";
    public static String whileKeyword = "WHILE";
    public static String elEventKey = "_el";
    public static String tagSeparator = " tag=";
    public static String parentJobPrefix = "Parent job is ";
    public static String productIdKey = "productId";
    /**
     * Ends with a newline, so text appended after it starts on a new line.
     */
    public static String endOfBatchComment = "} // End-of-batch\n";
    public static String motionEventSkippedMessage = " not found. Did any MotionEvents get skipped?";
    public static String laLabel = "la";
    public static String sansSerifFamily = "sans-serif";
    public static String offlineSignalingLogMax = "gads:offline_signaling:log_maximum";
    public static String equalsSeparator = " = ";
    /**
     * SQLite statement that adds a column, and existing rows get NULL in it. Running it on a table
     * that already has bundle_delivery_index fails with a duplicate column error.
     */
    public static String addBundleDeliveryIndexSql = "ALTER TABLE apps ADD COLUMN bundle_delivery_index INTEGER;";
    public static String unknownMapUrl = "Unknown map url";
    public static String rowIdColumn = "rowid";
    public static String billingLoggerTag = "BillingLogger";
    public static String booleanType = "boolean";
    public static String hasLinkUriSeparator = ", hasLinkUri(";
    public static String deviceDataSeparator = ", deviceData=";
    public static String configFetchedTimeKey = "config_fetched_time";
    public static String offlineNotificationWork = "offline_notification_work";
    public static String consentStopResetFlag = "measurement.consent.stop_reset_on_storage_denied.service";
    public static String nullKeyMessage = "Key cannot be null";
    public static String androidPlatform = "android";
    public static String msaTtEnabledFlag = "gads:msa:tt:enabled";
    public static String drawerOpenedEvent = "drawer_opened";
    public static String modelClassSeparator = ", modelClass=";
    public static String nightFsTheme = "Night_fs";
    public static String serviceMissingStatus = "SERVICE_MISSING";
    public static String titleKey = "title";
    /**
     * Formatter pattern in which the space flag gives positive numbers a leading space, the width
     * is 2 and precision 0 rounds to a whole number. So String.format(floatFormat, 3.6) gives " 4"
     * and -3.6 gives "-4".
     */
    public static String floatFormat = "% 2.0f";
    public static String zeroIntegerMessage = "Given Integer is zero";
}
