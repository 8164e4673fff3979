/*
 * Holds string constants as mutable fields of one object. @JvmField makes each one a public static
 * field that Java code reads directly, with no getter. Because each is a var, any code can
 * reassign it for the whole process. The values are format patterns, flag and preference keys, log
 * and error messages, class and tag names, and short text fragments; nothing here combines them.
 */
package app.config

object ConfigStrings {
    /**
     * Zero-pads an integer to two digits with String.format, e.g. 7 becomes "07" while 123 stays
     * "123".
     */
    @JvmField var twoDigitFormat = "%02d"
    @JvmField var interpPrefix = "interp("
    @JvmField var invalidEventFilterIdMessage = "Invalid event filter ID. appId, id"
    @JvmField var locationsDbName = "locations.db"
    @JvmField var jobNodeCastError = "null cannot be cast to non-null type kotlinx.coroutines.JobNode"
    @JvmField var googleCertificatesImplClass = "com.google.android.gms.common.GoogleCertificatesImpl"
    @JvmField var unitName = "unit"
    @JvmField var openBrace = "{"
    @JvmField var advertisingIdError = "Unable to get advertising id"
    @JvmField var reflectedMemberName = "zze"
    @JvmField var inspectorMaxAdResponseLogsBytesKey = "gads:inspector:max_ad_response_logs_bytes"
    @JvmField var emptyString = ""
    @JvmField var altitudePlaceholder = "%altitude%"
    @JvmField var unknownMessageIdPrefix = "Unknown message id: "
    /**
     * Selection clause with one ? placeholder, so it needs exactly one bound argument.
     */
    @JvmField var typeSelection = "type == ?"
    @JvmField var inchesOfMercuryUnit = "inHg"
    @JvmField var defaultAppName = "[DEFAULT]"
    @JvmField var videoControllerError = "Exception occurred while getting video controller"
    @JvmField var outOfContextTesterCreatorDescriptor = "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator"
    @JvmField var sessionStartLogError = "Error logging Session Start event to DataTransport: "
    @JvmField var asciiArtFragment = ".      \\/"
    @JvmField var attributionIndexFixFlag = "measurement.rb.attribution.index_out_of_bounds_fix"
    @JvmField var menuItemImplTag = "MenuItemImpl"
    @JvmField var storageName = "STORAGE"
    /**
     * The backslash escapes Kotlin's template sign, so the value is a literal dollar sign followed
     * by sp.
     */
    @JvmField var spSuffix = "\$sp"
    @JvmField var normalizedDeviceVolumeFlag = "gads:normalized_device_volume:enabled"
    @JvmField var labelSuffix = ">."
    @JvmField var versionSuffix = "_v"
    @JvmField var maxCustomExceptionEventsKey = "max_custom_exception_events"
    @JvmField var failEnqueuedCallsSuffix = " while trying to fail enqueued calls."
    /**
     * Takes five arguments in order: a string, then four integers for jobId, delay in ms, backend
     * timestamp and attempt; %d throws on a non-integer argument.
     */
    @JvmField var uploadSchedulingMessage = "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d"
    @JvmField var inspectorPluginEnabledKey = "gads:inspector:plugin_enabled"
    @JvmField var nameSuffix = " name"
    @JvmField var preqsIncrementRecursivelyFlag = "gads:preqs:increment_recursively:enabled"
    @JvmField var valueKey = "value"
    @JvmField var fullBiasNanosPrefix = "fullbiasnanos "
    @JvmField var autoValue = "auto"
    @JvmField var timedOutEventName = "timed_out_event"
    @JvmField var reflectionInitError = "Unable to initialize via reflection."
    @JvmField var firebaseInitProviderTag = "FirebaseInitProvider"
    @JvmField var lastDisconnectReasonPrefix = " Last reason for disconnect: "
    @JvmField var infoPrefix = ", info=["
}
