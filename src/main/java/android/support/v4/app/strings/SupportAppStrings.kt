/*
 * Holds a flat table of string values that other code reads by field name: log and error messages,
 * preference and bundle keys, class names, an SQL statement and small fragments meant for
 * concatenation. Every member is a public var, so any caller can reassign a value at runtime and
 * every later reader sees the new text, with no synchronization. As a Kotlin object, the table is
 * created on first access. Equal text in two fields does not link them, as the existing note on
 * the colon shows.
 */
package android.support.v4.app.strings

object SupportAppStrings {
    var BsWjUKgD = "silent"
    var DNmxIxhUbFrmTp = "Latency"
    var FVslvNuOQGCalm = "Not initialized"
    var GeBWwXMhqxhDlDx = "file_id"
    var HiswTRYPUntW = "activity"
    /**
     * Begins with a quote and a space, so it closes a quoted name that an earlier fragment opened
     * before the name was appended.
     */
    var KIPwEIDJEQqwYMP = "' is not registered"
    var LfktKHQXaVToI = "DynamiteModule"
    var MVrDWwwkZlzqT = "payload"
    var PwGYdLegMK = "="
    var UHWwjvwoYm = "hasOwnProperty"
    var atJVLqy = "MButtonToggleGroup"
    /**
     * The backslash escapes the dollar sign, so the value holds a literal nested-class separator
     * instead of a string template.
     */
    var cdqJlZohbrIIiEB = "android.text.DynamicLayout\$ChangeWatcher"
    var dTiMF = "FragmentManager"
    var gwzhXpajyqbATV = "RemoteException calling handleNotificationIntent: "
    var iDcTHzPMZyS = "provider"
    var iZIgsLJfl = "Accept"
    var koTgC = "-Infinity"
    var lZvJCPAuz = "Guideline"
    var noJBnkDpyrPiUu = "Could not create Crashlytics-specific directory: "
    /**
     * Leading space and trailing '#' let a caller append a number straight after it inside a
     * longer dump line.
     */
    var nrFiXCjiJk = " mContainerId=#"
    /**
     * Same text as colon, but a separate field; reassigning one leaves the other unchanged.
     */
    var ukXmcPZWOdaA = ":"
    var xoivpVhQDBuUs = ", crashlytics="
    var yRt = "IconCompat"
    var yqqKOHuu = "Exception thrown from implementation: "
    var sutbsfWnIl = "gads:omid:destroy_webview_delay"
    var atFhSHCgF = ""
    var tIZJMdOTluTsxO = "gpsstatus"
    var rzjhfxO = ""
    var aQrlaawNS = "triggered_event_name"
    var afKYFUsuAEi = "null cannot be cast to non-null type org.xmlpull.v1.XmlPullParser"
    var FHsPLrmJCieLzz = "pitchroll_unit_pref"
    var CKytQlyvGosTmvb = "applicationInfo"
    var DBni = "]"
    var YWExpbvOeASPTLY = "removeObserver"
    var gEmE = ", Size:"
    var oPcfYFxAG = "Package has more than one signature."
    var VHZsdNs = "mcc_mnc"
    var tdKYxjxZMFD = "FIXED64_LIST"
    var uYzxrNAKApbttEe = "suggest_text_1"
    var QgYDB = "com.torretia.gpsstatus.AGPS_DOWNLOAD"
    var ZVnruleU = "Null generator"
    var zsRiL = "requires_battery_not_low"
    var UMy = "denied"
    var BcZd = "_cmpx"
    var colon = ":"
    var OcIFIqvSQLPOJ = "DOUBLE"
    var EyricAWqvw = "Operation is not supported for read-only collection"
    var pJQOyrfuNAk = "_ldl"
    /**
     * Two %s placeholders, so String.format needs two arguments in order, for example "a" and "b"
     * yielding "Renaming a to b failed".
     */
    var SUYp = "Renaming %s to %s failed"
    /**
     * Split across lines only for layout; it is one literal.
     */
    var rEWwypDQcRjC =
        "gads:empty_stacktrace_exception_reporting:enabled"
    var oSy = "Bundle is null."
    var WnKwdjoi = "TimeUnit must not be null"
    /**
     * Full SQL statement text; passing it to a database executes a table drop.
     */
    var ZRFWLAo = "DROP TABLE transport_contexts"
    var WgROqNFmn = " did not call through to super.onAttach()"
    var YouESAZVSyFQ = "Param value can't be null"
    var TWFymaNBhYW =
        "null cannot be cast to non-null type com.google.android.material.textfield.TextInputLayout"
    var FbxF = "FirebaseApp initialization successful"
    var HCiDwRI = "UNKNOWN_MATCH_TYPE"
    var IqAvAFGjkQmSy = "enablePendingPurchases"
    var lFKZAOftDI = "KEY_WORKSPEC_ID"
    var jgTA = "queryProductDetailsAsync got null response list"
    /**
     * Ends with ": " so the caller can append the detail directly.
     */
    var qpmtHTMQntGC =
        "CodedOutputStream was writing to a flat byte array and ran out of space.: "
    var jRqWmjnGhCPLU = "Calling this from your main thread can lead to deadlock"
    var pwT = "."
}
