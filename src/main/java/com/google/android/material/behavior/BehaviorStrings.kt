/*
 * Keeps a second pool of shared text values (messages, SQL statements, keys and single punctuation
 * marks) in the same form as app.constants.MessageStrings. The entries are companion-object vars
 * marked @JvmField, so Java code reads and writes them as public static fields of BehaviorStrings.
 * Because every entry is a var, an assignment anywhere changes what all later readers see. Some
 * values repeat here or in MessageStrings, but each field is still a separate slot.
 */
package com.google.android.material.behavior

open class BehaviorStrings {
    companion object {
        @JvmField
        var AZUkbZ: String = "gads:drx_debug:timeout_ms"

        @JvmField
        var Cqqvpu: String = ""

        /**
         * The escaped quotes leave the message text as animateLayoutChanges="true" with ordinary
         * double quotes.
         */
        @JvmField
        var DOYE: String =
            "FragmentContainerView does not support Layout Transitions or animateLayoutChanges=\"true\"."

        @JvmField
        var DhphqmEg: String = "Null variantId"

        @JvmField
        var EBrUryFhCxEPcSa: String = ": unregistering receiver"

        @JvmField
        var FFNztwA: String = "unable to connect to service: "

        @JvmField
        var FFpsiqpaXQHuJ: String = "CodedInputStream encountered a malformed varint."

        @JvmField
        var FZFOiCe: String = "dma_consent_settings"

        @JvmField
        var HenhFp: String = "_id"

        /**
         * Like the other ADD COLUMN statement, this fails on SQLite if daily_realtime_dcu_count
         * already exists, so it must run only once per database.
         */
        @JvmField
        var INhVetw: String =
            "ALTER TABLE apps ADD COLUMN daily_realtime_dcu_count INTEGER;"

        @JvmField
        var IxXXZfsc: String =
            "null cannot be cast to non-null type T of androidx.core.util.Pools.SimplePool"

        @JvmField
        var JMxOXwSquIh: String = ""

        @JvmField
        var LlDyxlK: String = "os-uild"

        @JvmField
        var MHbfWMjsAo: String =
            "Custom size must be non-negative"

        @JvmField
        var NNcEvNK: String =
            "android.google.analytics.action.DEEPLINK_ACTION"

        /**
         * Holds the same text as efXWxLA; changing one of them does not update the other.
         */
        @JvmField
        var OYD: String = "DynamiteModule"

        @JvmField
        var OfKzRLbMEi: String = "poi_location_dialog_location"

        @JvmField
        var OpjYkWnFZT: String = "MONTHS_VIEW_GROUP_TAG"

        @JvmField
        var PFnzsttHR: String = "zzh"

        @JvmField
        var PdWN: String = "context"

        @JvmField
        var PvvZp: String = "!"

        @JvmField
        var QMwNVBeUWieCpe: String = "event"

        @JvmField
        var QcPGphBAOJeJVaA: String = ""

        /**
         * Java charset lookup ignores case, so this matches utf8Lower in MessageStrings.
         */
        @JvmField
        var TJMzazhtwWWwosM: String = "UTF-8"

        @JvmField
        var TfGafqq: String = "]"

        @JvmField
        var TtIMgmgGkXWYzWE: String = ")"

        @JvmField
        var UhQTEAZhyKbc: String = "Uploader"

        @JvmField
        var VIEsjRaJmZ: String =
            "Service has been reset to null"

        /**
         * The leading comma and trailing space let the caller join earlier text and then append
         * the number directly.
         */
        @JvmField
        var WsCezqAeiWIW: String =
            ", Actual length: "

        @JvmField
        var XEsglAicsPotjDk: String =
            "android:fade:transitionAlpha"

        @JvmField
        var XaSphlBLG: String =
            "Future.cancel() was called."

        /**
         * Starts with a closing single quote and ends with "=", so the caller writes a quoted
         * value before it and puts a value right after it.
         */
        @JvmField
        var YQAQCqHZJVmcqRs: String =
            "', unique="

        @JvmField
        var YbO: String =
            "allow_personalized_ads"

        @JvmField
        var ZRrNCHRXtxsTKjQ: String = "[lx]"

        @JvmField
        var aNtOmYwjQlvCM: String = "BLOCK"

        @JvmField
        var aiXTeknf: String = "INT64_LIST_PACKED"

        @JvmField
        var bbLD: String =
            "minUpdateDistanceMeters must be greater than or equal to 0"

        @JvmField
        var brZPdeJRVGJla: String = "BLOB"

        @JvmField
        var dKYFcwcFc: String =
            "Error storing MeasurementBatch to upload_queue. appId"

        @JvmField
        var efXWxLA: String = "DynamiteModule"

        @JvmField
        var gTrdOpffpoRzMQM: String =
            "creation_timestamp"

        /**
         * The trailing space lets an index follow directly, as in "at index " + 4 giving "at index
         * 4".
         */
        @JvmField
        var hZxJvnFhtRr: String =
            "at index "

        @JvmField
        var hdtuGLjK: String =
            "No fake drag in progress. Call beginFakeDrag first."

        @JvmField
        var hfAVIFToJu: String =
            "No start tag found"

        @JvmField
        var jDNEPsmRyysq: String =
            "startIconSize cannot be less than 0"

        @JvmField
        var kfDJPefgg: String = "Fid"

        @JvmField
        var nYwtIusrKaQ: String = "LEFT"

        @JvmField
        var oobNq: String = "dynamite_version"

        @JvmField
        var pWvL: String =
            ", requires KEY_WORKSPEC_ID."

        @JvmField
        var qLfVvfAVRYlspO: String = "description"

        @JvmField
        var tjaXRRd: String =
            "gads:inspector:out_of_context_testing_enabled"
    }
}
