/*
 * Holds a flat pool of text values as fields on one object and contains no logic. Each `@JvmField`
 * var becomes a public static, non-final field, so Java code reads it as `WidgetStrings.NAME`
 * without a getter. Any caller may reassign a field at runtime, and every later reader in the
 * process then sees the new value. Because these are `var` rather than `const val`, readers load
 * the current field value each time instead of having it inlined. Several entries repeat the same
 * text yet remain independent fields.
 */
package androidx.appcompat.widget

public object WidgetStrings {
    @JvmField
    var AeRhpfcaoflLp: String = "view_item"

    @JvmField
    var CImzea: String = "DISCONNECTED"

    @JvmField
    var Cct: String = "templateVersion"

    @JvmField
    var DeTDtWbmbnFuZi: String = "null cannot be cast to non-null type org.xmlpull.v1.XmlPullParser"

    @JvmField
    var GWxe: String = "Deferred Deep Link feature enabled."

    /**
     * Ends with "= " so an error code can be appended directly; appending 3 gives "failed to load
     * mediation ad: ErrorCode = 3".
     */
    @JvmField
    var IcyIlSMbKJOTk: String = "failed to load mediation ad: ErrorCode = "

    @JvmField
    var JOzMK: String = "last_delete_stale"

    @JvmField
    var KfTPDvYqzWbR: String = "poi_location_dialog_name"

    @JvmField
    var LNFqHxZVRUsY: String = "FIXED64"

    @JvmField
    var NtKgHzqydgbkQb: String = "Already awaiting connection attempt"

    /**
     * Same text as `bvYA`, but the two are separate fields, so reassigning one leaves the other
     * unchanged.
     */
    @JvmField
    var PaMcjFPO: String = "none"

    @JvmField
    var QAMAJK: String = "Failed to parse the message."

    @JvmField
    var RQZIQSwPEEgj: String = "Clearing complex main event info. appId"

    @JvmField
    var Swajh: String = "timed_out_event_params"

    @JvmField
    var TNwMXMVg: String = "ACTION_START_FOREGROUND"

    @JvmField
    var ToFFOEMCrlqo: String = "null cannot be cast to non-null type kotlinx.coroutines.internal.LockFreeLinkedListNode{ kotlinx.coroutines.internal.LockFreeLinkedListKt.Node }"

    /**
     * The trailing space lets a package name follow directly when the strings are concatenated.
     */
    @JvmField
    var VlcWJg: String = "no pkg "

    @JvmField
    var VtFq: String = "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead."

    @JvmField
    var WSCZlkFM: String = "android.view.View"

    @JvmField
    var WvjXEIfVKP: String = "FCM"

    @JvmField
    var XARRnmLs: String = "zzan"

    @JvmField
    var XQUvHkDFxk: String = "gads:init:init_on_bg_thread"

    @JvmField
    var YYyBkboQxK: String = "GoogleApiAvailability"

    /**
     * Opens a brace block and ends with a line break; the closing "}" is a separate value, held in
     * `bqJFYqgr`.
     */
    @JvmField
    var YdYetzXjbPN: String = "expression_list {\n"

    @JvmField
    var missingRequiredProperties: String = "Missing required properties:"

    @JvmField
    var ZgKQLAOdxB: String = "safelisted_events"

    @JvmField
    var aBWYcOrd: String = "analytics_storage"

    /**
     * Takes three bind arguments in order: `app_id`, `app_id` again, then the `LIMIT` offset. The
     * subquery ranks that app's `_ltv_%` attributes by `set_timestamp`, newest first, skips the
     * offset count and picks the next 10 names. For example, with offset 5 and 20 matching rows,
     * ranks 6 to 15 are deleted, so one run removes at most 10 rows and keeps the newest ones.
     */
    @JvmField
    var aSqUYFNYxfQ: String = "delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '_ltv_%' order by set_timestamp desc limit ?,10);"

    @JvmField
    var bqJFYqgr: String = "}"

    @JvmField
    var bvYA: String = "none"

    @JvmField
    var cPwqWy: String = "encountered error while creating and acquiring the lock, ignoring"

    /**
     * Matches `missingRequiredProperties` above, and the field of that name in `StringConstants`,
     * by text only.
     */
    @JvmField
    var dPlpbFEveNTQ: String = "Missing required properties:"

    @JvmField
    var fJVBrNLi: String = "RESPONSE_CODE"

    /**
     * The leading space lets this follow another word when appended.
     */
    @JvmField
    var fPszFXTAYMgscn: String = " timestamp"

    @JvmField
    var faaFK: String = "WorkContinuationImpl"

    @JvmField
    var htsk: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField
    var ibFa: String = "crashlytics.installation.id"

    @JvmField
    var jWCGPksX: String = "engagement_time_msec"

    @JvmField
    var lRuglTHTUaNw: String = "_display_name"

    @JvmField
    var olMuPWTtrNegGwF: String = "The current user profile is restricted and could not use authenticated features."

    @JvmField
    var osruQcJqauHDF: String = "enablePendingPurchases"

    @JvmField
    var pNitBBuy: String = "Firebase.app[SessionFirelogPublisher::class.java]"

    @JvmField
    var pgBkPWsThNdN: String = "MONTHS_VIEW_GROUP_TAG"

    @JvmField
    var qCOVnoWEkzUNoQy: String = "value"

    @JvmField
    var rSgSpK: String = "this$0"

    @JvmField
    var rTkMUSszxPTUBEW: String = "zzf"

    @JvmField
    var raUFsQVwMDDJ: String = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener"

    /**
     * Format string with two `%s` slots; formatting it with "start" and 7 gives "Processing
     * command start, 7".
     */
    @JvmField
    var rptwUdceYEadN: String = "Processing command %s, %s"

    @JvmField
    var tHawEiVGjICXfs: String = "/result"

    @JvmField
    var tfWqOYTGInffTn: String = "ex"

    @JvmField
    var tkEQYRI: String = ""

    @JvmField
    var ttuTCFTVMTN: String = " undefined adapter position"

    @JvmField
    var vOhUqjM: String = "android.hardware.type.automotive"

    /**
     * A leading comma and a trailing "=" let this sit between earlier text and a state value.
     */
    @JvmField
    var vtCSIfB: String = ", state="

    @JvmField
    var vvpGZNv: String = "time_to_live"

    @JvmField
    var wDcNOcB: String = "tz-offset"

    @JvmField
    var ySuainLsXzfqUZ: String = "gads:populate_additional_native_ad_options:enabled"

    /**
     * Takes three integer arguments, in the order buffer length, offset, length.
     * `String.format(yyAgxLRU, 10, 4, 8)` gives "Array range is invalid. Buffer.length=10,
     * offset=4, length=8". A non-integer argument raises `IllegalFormatConversionException`.
     */
    @JvmField
    var yyAgxLRU: String = "Array range is invalid. Buffer.length=%d, offset=%d, length=%d"

    @JvmField
    var ziaIxwjWOuTIOpv: String = "double test flag value"
}
