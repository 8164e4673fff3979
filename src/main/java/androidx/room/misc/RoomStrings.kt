/*
 * A second table of public mutable strings in the same style, holding SQL, a permission name,
 * configuration keys, a charset name, format patterns and a JavaScript snippet. Any caller can
 * overwrite any field. Values that match are not linked: NlSbLUUL and methPjETagLvCQa both hold
 * "activity", and reassigning one leaves the other unchanged.
 */
package androidx.room.misc

object RoomStrings {
    var CIE = "*"
    var DQnrmJCr = "Ignored "
    var ExqcWkqKGYxmRsn = "Database error querying scoped filters. appId"
    var JiaZPzpC = "daily_public_events_count"
    var gZGRMxpkbLvYN = "Adapter called onAdFailedToLoad with error. ErrorCode: "
    var hRnudTcTWUOdqQc = "dynamite_load"
    var huzL = "EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface"
    var iPSaRa = "No constant state support for SDK < 24."
    var lheyxHDmsD = "Beginning index: "
    var oigAhj = "Setting a summary with a String formatting marker is no longer supported. You should use a SummaryProvider instead."
    var rFUsiTk = "run_in_foreground"
    /**
     * SQL that adds an INTEGER column to apps; in SQLite, running it again on a table that already
     * has the column fails.
     */
    var tHD = "ALTER TABLE apps ADD COLUMN ad_services_version INTEGER;"
    var dSCmDebIoZSWkcH = "app_store_subscription_cancel"
    var BWGzSSqjRzZI = "androidx.appcompat.app.AppLocalesMetadataHolderService"
    var settingsFetchError = "Error fetching settings."
    var hcSntix = "gads:inspector:export_request_logs_enabled"
    var qIPLdsjjIGA = "android.permission.ACCESS_NETWORK_STATE"
    var ZrMQEtMh = "Error storing user property. appId"
    var BVTtscSYiLO = "Conditional property added"
    var VxL = "called getResId() on "
    /**
     * A JavaScript expression that uses window.AFMA_ReceiveMessage when it is defined, and
     * otherwise a function that posts a receive_message_action message wrapping msg and params to
     * the h5_iframe content window.
     */
    var sGG = "(window.AFMA_ReceiveMessage||function(msg,params){window.h5_iframe.contentWindow.postMessage({messageName:'receive_message_action',parameters:{messageName:msg,parameters:params}},'*');})"
    var CAZiOpG = "RESPONSE_CODE"
    var NlSbLUUL = "activity"
    var FRHhkYw = " id=0x"
    var WeQOYC = "getMap"
    var LZZUmTYt = "content_uri_triggers"
    /**
     * Formats an integer as lowercase hex, zero-padded to 32 digits, so 255 becomes thirty zeros
     * followed by "ff".
     */
    var MyxiCMHtLyxnpl = "%032x"
    var sqUxxHIMyDwwD = "pokeLong"
    var UmYj = "Version components are out of range: 1.9.20"
    /**
     * A charset name usable with Charset.forName.
     */
    var ZUGuRgw = "ISO-8859-1"
    /**
     * Leading space and trailing quote let a caller append an id and close it with a fragment that
     * starts with a quote.
     */
    var gpaGBvdmx = " with id '"
    var ggJghLTdwwbc = " unbound"
    var VoAALDtBeItv = "Task exception on network thread"
    var aeyJxwesfGy = "gads:sdk_crash_report_enabled"
    var KeOWgUzaqZPAjc = "android:fade:transitionAlpha"
    var VMpQbsK = "time_to_live"
    var MZGppzf = "ON_CREATE"
    var gFKUI = "analyticsUserProperties"
    var zeYY = "SessionLifecycleClient"
    var xgUp = "BillingClientTesting"
    var sdKFEf = "superclass"
    var mizvnpDBCQe = "<this>"
    var ZuZ = "zzi"
    var RYyB = "com.google.android.gms.ads.identifier.service.START"
    var OdbVNtMF = "id"
    var fqSwqFPMUUT = "auto"
    /**
     * Two closing braces, each followed by a newline.
     */
    var pUjCa = "}\n}\n"
    var hfrxwybxg = "isTagEnabled"
    var methPjETagLvCQa = "activity"
    var GUNd = "null cannot be cast to non-null type com.torretia.gpsstatus2.GPSStatus"
    var KdPvJcqNTsaOsMD = "anim"
    var ltysKnEATFDbBbA = " mProcessingChange="
}
