/*
 * Holds keys, service and permission names, message fragments, flag names and SQL text as public
 * static String fields of CrashlyticsKtxStrings. The class has no methods. Each field is
 * non-final, so any class can reassign it and later reads see the new text.
 */
package com.google.firebase.crashlytics.ktx.strings;

public class CrashlyticsKtxStrings {
    public static String incompleteWriteError = "Did not write as much data as expected.";
    public static String latestTemplateVersionKey = "latestTemplateVersionNumber";
    public static String inflaterService = "inflater";
    public static String emptyString = "";
    public static String lastUploadKey = "last_upload";
    /**
     * Starts with two spaces and ends with =, so a value appended after it forms an indented
     * name=value fragment.
     */
    public static String needMenuInvalidateLog = "  mNeedMenuInvalidate=";
    public static String scrambledValue = "tp:/ieaeogn.ogepscmvc/o/ac?omtjo_rt3";
    public static String unsupportedFieldType = "unsupported field type.";
    public static String serverParamsLog = "Server parameters: ";
    public static String invalidEndIconMode = "Invalid end icon mode: ";
    public static String remainingQuantityKey = "remainingQuantity";
    /**
     * Same text as Manifest.permission.ACCESS_COARSE_LOCATION, so it works wherever a permission
     * name string is expected.
     */
    public static String coarseLocationPermission = "android.permission.ACCESS_COARSE_LOCATION";
    public static String eventCodeSeparator = ", eventCode=";
    public static String doubleSpace = "  ";
    public static String comma = ",";
    public static String statusFragmentTag = "statusFragment";
    public static String viewModelStoresSeparator = ") ViewModelStores (";
    public static String googleSignalMaxQueueTimeFlag = "measurement.upload.google_signal_max_queue_time";
    /**
     * Same text as Intent.CATEGORY_OPENABLE, the category for content that can be opened as a
     * stream.
     */
    public static String openableCategory = "android.intent.category.OPENABLE";
    public static String closeBrace = "}";
    public static String expiredSessionMessage = "Current session is expired, remove the session number, ID, and engagement time";
    public static String getStringCall = "getString(...)";
    public static String tintModeKey = "tintMode";
    /**
     * Same text as Context.LAYOUT_INFLATER_SERVICE, the name passed to getSystemService for a
     * LayoutInflater. inflaterService above holds different text.
     */
    public static String layoutInflaterService = "layout_inflater";
    public static String hardwareSeparator = ", hardware=";
    public static String workSpecIdKey = "work_spec_id";
    public static String openDbTimeoutError = "Timed out while trying to open db.";
    public static String templateVersionKey = "templateVersion";
    /**
     * Ends with a newline after Expected:, so the value appended next starts on its own line.
     */
    public static String workProgressMismatch = "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n";
    /**
     * SQL WHERE clause with one ? placeholder, so a single argument must be bound wherever it is
     * used.
     */
    public static String contextIdWhere = "context_id = ?";
    public static String complexMainEventError = "Failed to insert complex main event (got -1). appId";
    public static String stableIdsError = "Cannot change whether this adapter has stable IDs while the adapter has registered observers.";
    public static String gapDirSeparator = ", mGapDir=";
    /**
     * Same text as PackageManager.FEATURE_SENSOR_COMPASS, so it can be passed to hasSystemFeature.
     */
    public static String compassSensorFeature = "android.hardware.sensor.compass";
    public static String cctTransportBackendName = "CctTransportBackend";
    public static String staleBatchRowsLog = "Deleted stale MeasurementBatch rows from upload_queue. rowsDeleted";
    public static String experimentStartTimeKey = "experimentStartTime";
    public static String platformKey = "platform";
    public static String compatTemplateExtra = "androidx.core.app.extra.COMPAT_TEMPLATE";
    public static String fixed64Type = "FIXED64";
    /**
     * Equal to NavigationStrings.thisPlaceholder. As interned literals, both start as the same
     * String object.
     */
    public static String thisReceiver = "<this>";
    public static String bindNullIntentError = "onBind called with null intent";
    public static String animationKey = "animation";
    public static String disableNpaDasherFlag = "measurement.disable_npa_for_dasher_and_unicorn";
    public static String completingState = "Completing";
    /**
     * Ends with IN and a space, so a parenthesized list must be appended, for example (1,2,3),
     * before the query is complete.
     */
    public static String queueCountQuery = "SELECT COUNT(1) FROM queue WHERE rowid IN ";
    public static String reasonSeparator = ", reason=";
    public static String parentalControlSignalsFlag = "gads:signals:parental_control:enabled";
    public static String requestNativeAdLog = "Requesting native ad from adapter.";
    public static String storageConsentLog = "Setting storage consent for package";
    public static String schedulerNotSetWarning = "Scheduler not set. Not logging error/warn";
}
