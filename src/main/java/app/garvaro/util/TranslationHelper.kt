/*
 * Shared helpers used as statics through the companion object: attribute-id arrays for preference
 * widgets, mutable language settings with the translation calls that read them, a
 * customer-support-module check, a builtin-member check on descriptors, and class probing with
 * Sentry logging. The four companion fields `targetLanguage`, `sourceLanguage`,
 * `translationEnabled` and `translationActive` are process-wide state, so they must be set before
 * any translation call. Every translation method answers through its callback, either at once on
 * the caller's thread or later from a task listener, so callers must handle both timings.
 */
package app.garvaro.util

import android.content.Context
import android.os.Bundle
import android.util.Log


import app.garvaro.android.R
import app.garvaro.android.network.APIData

import translate.TranslatorFactory
import translate.TranslatorOptions
import translate.TranslateRequest

import com.google.android.gms.common.internal.Preconditions

import callbacks.TranslationCallback


import successlisteners.TranslateSuccessListener

import listeners.DownloadSuccessListener
import listeners.TranslateFailureListener
import listeners.TranslateFallbackListener

import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.c3_2
import io.sentry.d2_2
import io.sentry.e2_2

import activitycallbacks.TranslateSuccessCallback

import types.KotlinType

import checker.SpecialTypeProvider

import analytics.ConfigProvider

import app.pages.ui.PageListRefreshListener


import resolve.DescriptorUtils


import descriptors.CallableMemberDescriptor

import models.DownloadConditions
import models.TranslatorClient

import core.FirebaseHolder

import descriptorutil.ClassDescriptorMapper

import builtins.SpecialBuiltins

/**
 * Implements three interfaces with small instance methods; all other behaviour sits in the
 * companion object and needs no instance.
 */
class TranslationHelper : SpecialTypeProvider, ConfigProvider, e2_2 {

    /**
     * Builds a new `c3_2` on every call, so callers never share one result object.
     */
    override fun b(): d2_2 {
        return c3_2()
    }

    /**
     * The bundle is ignored; the message is written only when the platform allows debug logging
     * for this tag, so nothing is printed in normal runs.
     */
    override fun logCrashlyticsSkip(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    companion object {
        /**
         * The order of ids is kept as written; any code that reads styled attributes by position
         * depends on it. The framework ids come first and the app's own copies follow.
         */
        @JvmField
        val summaryStateAttrs: IntArray = intArrayOf(
            android.R.attr.summaryOn,
            android.R.attr.summaryOff,
            android.R.attr.disableDependentsState,
            R.attr.disableDependentsState,
            R.attr.summaryOff,
            R.attr.summaryOn
        )

        /**
         * Framework dialog attributes first, then the app's six matching attributes in
         * alphabetical order.
         */
        @JvmField
        val dialogPreferenceAttrs: IntArray = intArrayOf(
            android.R.attr.dialogTitle,
            android.R.attr.dialogMessage,
            android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText,
            android.R.attr.negativeButtonText,
            android.R.attr.dialogLayout,
            R.attr.dialogIcon,
            R.attr.dialogLayout,
            R.attr.dialogMessage,
            R.attr.dialogTitle,
            R.attr.negativeButtonText,
            R.attr.positiveButtonText
        )

        @JvmField
        val simpleSummaryAttrs: IntArray = intArrayOf(
            R.attr.useSimpleSummaryProvider
        )

        /**
         * `listPreferenceValueAttrs` below is this array without its last entry,
         * `useSimpleSummaryProvider`.
         */
        @JvmField
        val listPreferenceAttrs: IntArray = intArrayOf(
            android.R.attr.entries,
            android.R.attr.entryValues,
            R.attr.entries,
            R.attr.entryValues,
            R.attr.useSimpleSummaryProvider
        )

        @JvmField
        val listPreferenceValueAttrs: IntArray = intArrayOf(
            android.R.attr.entries,
            android.R.attr.entryValues,
            R.attr.entries,
            R.attr.entryValues
        )

        /**
         * Mostly pairs framework attributes with app attributes; three entries (`icon`, `layout`,
         * `title`) come from `com.onesignal.R` rather than the app's `R`.
         */
        @JvmField
        val preferenceAttrs: IntArray = intArrayOf(
            android.R.attr.icon,
            android.R.attr.persistent,
            android.R.attr.enabled,
            android.R.attr.layout,
            android.R.attr.title,
            android.R.attr.selectable,
            android.R.attr.key,
            android.R.attr.summary,
            android.R.attr.order,
            android.R.attr.widgetLayout,
            android.R.attr.dependency,
            android.R.attr.defaultValue,
            android.R.attr.shouldDisableView,
            android.R.attr.fragment,
            android.R.attr.singleLineTitle,
            android.R.attr.iconSpaceReserved,
            R.attr.allowDividerAbove,
            R.attr.allowDividerBelow,
            R.attr.defaultValue,
            R.attr.dependency,
            R.attr.enableCopying,
            R.attr.enabled,
            R.attr.fragment,
            com.onesignal.R.attr.icon,
            R.attr.iconSpaceReserved,
            R.attr.isPreferenceVisible,
            R.attr.key,
            com.onesignal.R.attr.layout,
            R.attr.order,
            R.attr.persistent,
            R.attr.selectable,
            R.attr.shouldDisableView,
            R.attr.singleLineTitle,
            R.attr.summary,
            com.onesignal.R.attr.title,
            R.attr.widgetLayout
        )

        @JvmField
        val preferenceGroupAttrs: IntArray = intArrayOf(
            android.R.attr.orderingFromXml,
            R.attr.initialExpandedChildrenCount,
            R.attr.orderingFromXml
        )

        /**
         * The framework pair is width then height, while the app pair is height then width, so the
         * two halves are not in the same order.
         */
        @JvmField
        val maxSizeAttrs: IntArray = intArrayOf(
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            R.attr.maxHeight,
            R.attr.maxWidth
        )

        /**
         * Starts with the framework `layout` and `max`, followed by five app-only seek-bar
         * attributes.
         */
        @JvmField
        val seekBarAttrs: IntArray = intArrayOf(
            android.R.attr.layout,
            android.R.attr.max,
            R.attr.adjustable,
            R.attr.min,
            R.attr.seekBarIncrement,
            R.attr.showSeekBarValue,
            R.attr.updatesContinuously
        )

        /**
         * Holds exactly the same ten ids in the same order as `switchPreferenceCompatAttrs` below,
         * and its first three ids match `summaryStateAttrs`.
         */
        @JvmField
        val switchPreferenceAttrs: IntArray = intArrayOf(
            android.R.attr.summaryOn,
            android.R.attr.summaryOff,
            android.R.attr.disableDependentsState,
            android.R.attr.switchTextOn,
            android.R.attr.switchTextOff,
            R.attr.disableDependentsState,
            R.attr.summaryOff,
            R.attr.summaryOn,
            R.attr.switchTextOff,
            R.attr.switchTextOn
        )

        @JvmField
        val switchPreferenceCompatAttrs: IntArray = intArrayOf(
            android.R.attr.summaryOn,
            android.R.attr.summaryOff,
            android.R.attr.disableDependentsState,
            android.R.attr.switchTextOn,
            android.R.attr.switchTextOff,
            R.attr.disableDependentsState,
            R.attr.summaryOff,
            R.attr.summaryOn,
            R.attr.switchTextOff,
            R.attr.switchTextOn
        )
        /**
         * Because both languages start as "en", `translateToTarget` returns text unchanged until
         * one of them is changed.
         */
        @JvmField
        var targetLanguage = "en"
        @JvmField
        var sourceLanguage = "en"
        /**
         * Read only by `translateFromEnglish`, where it allows translation even when the source
         * and target languages are equal.
         */
        @JvmField
        var translationEnabled = false
        /**
         * Master switch for every translation method: while it is false, each one hands back the
         * input or reports false without starting any task.
         */
        @JvmField
        var translationActive = false

        @JvmStatic
        fun isSameType(a: KotlinType, b: KotlinType): Boolean {
            // Relies on `KotlinType` equality, not on reference identity.
            return a == b
        }

        @JvmStatic
        fun parseNumber(s: String): Int? {
            // Parsing through Double truncates toward zero, so "3.7" gives 3 and "-2.9" gives -2,
            // and keeps every Int exact, so "16777217" gives 16777217. Input toDouble
            // rejects falls back to toIntOrNull.
            return try {
                // Values outside the Int range saturate to `Int.MAX_VALUE` or `Int.MIN_VALUE`
                // under Kotlin's `Double.toInt`, so "1e20" gives 2147483647.
                s.toDouble().toInt()
            } catch (e: NumberFormatException) {
                s.toIntOrNull()
            }
        }

        // Downloads the translation model for the given language
        @JvmStatic
        fun downloadTranslationModel(languageCode: String, isDownloaded: TranslationCallback) {
            // Logs `translationEnabled`, although the branch below is decided by
            // `translationActive`.
            Log.i("Language", "$sourceLanguage - $targetLanguage - $translationEnabled")
            if (translationActive) {
                val clientClass = TranslatorClient::class.java
                // The client is fetched while holding the lock on the `TranslatorClient` class
                // object, so concurrent callers serialize on that lookup.
                val client = synchronized(clientClass) {
                    FirebaseHolder.getInstance().get(clientClass)
                }

                val request = TranslateRequest(languageCode)
                val options = DownloadConditions()
                // The callback is invoked later by one of the two listeners;
                // `DownloadSuccessListener` also receives the language code.
                client.download(request, options)
                    .addOnSuccessListener(
                        DownloadSuccessListener(languageCode, isDownloaded))
                    .addOnFailureListener(PageListRefreshListener(isDownloaded))
            } else {
                // With translation off, the download is reported as not done at once, on the
                // calling thread.
                isDownloaded.invoke(false)
            }
        }

        // Translates a string from the source language to the target language
        @JvmStatic
        fun translateToTarget(string: String, translation: TranslationCallback) {
            Log.i(
                "Language Enabled",
                "$sourceLanguage - $targetLanguage - $translationActive"
            )

            if (translationActive) {
                // Equal languages skip creating a translator, for example "de" to "de" returns the
                // input synchronously.
                if (sourceLanguage == targetLanguage) {
                    translation.invoke(string)
                } else {

                    // Reads both fields once, so the options are built from a single consistent
                    // pair even if the fields change meanwhile.
                    val source = sourceLanguage
                    val target = targetLanguage

                    // Both arguments are non-null Strings, so these checks pass them through
                    // unchanged.
                    val options = TranslatorOptions(
                        Preconditions.checkNotNull(source),
                        Preconditions.checkNotNull(target)
                    )
                    // A new translator is created on every call; nothing is cached between calls.
                    val translator = TranslatorFactory.create(options)
                    translator
                        .translate(string)
                        .addOnSuccessListener(TranslateSuccessListener(translation))
                        .addOnFailureListener(TranslateFailureListener(translation, string))
                }
            } else {
                Log.i(
                    "Language Enabled",
                    "$translationActive - $string"
                )
                // With translation off, the untranslated input is returned synchronously.
                translation.invoke(string)
            }
        }

        // Translates a string from English to the target language
        @JvmStatic
        fun translateFromEnglish(
            string: String,
            translation: TranslationCallback
        ) {
            // The source language is fixed to "en" here; `sourceLanguage` is used only to decide
            // whether to translate.
            if (translationActive) {
                Log.i(
                    "Source- en",
                    "$string - $targetLanguage"
                )
                // An English target means the text is already in the right language, so no
                // translator is built.
                if ("en" == targetLanguage) {
                    translation.invoke(string)
                } else {
                    // This reduces to "languages differ or translationEnabled is true". Trace:
                    // source "fr", target "fr", enabled false gives the input back untranslated;
                    // source "de", target "fr" translates from "en" to "fr".
                    if ((sourceLanguage == targetLanguage && translationEnabled)
                        || sourceLanguage != targetLanguage

                    ) {
                        val target = targetLanguage

                        val options = TranslatorOptions(
                            Preconditions.checkNotNull("en"),
                            Preconditions.checkNotNull(target)
                        )
                        val translator = TranslatorFactory.create(options)
                        translator
                            .translate(string)
                            .addOnSuccessListener(TranslateSuccessCallback(translation))
                            .addOnFailureListener(TranslateFallbackListener(translation, string))
                    } else {
                        translation.invoke(string)
                    }
                }
            } else {
                translation.invoke(string)
            }
        }

        /**
         * Returns false for both a null list and an empty list, and true only when there is at
         * least one element.
         */
        @JvmStatic
        fun hasItems(list: List<*>?): Boolean {
            return !(list.isNullOrEmpty())
        }

        @JvmStatic
        fun hasSupportModules(context: Context): Boolean {
            // Lazily creates the shared `APIData`; the elvis on the next line makes a temporary
            // instance only if the field is null again when it is read.
            if (APIData.instance == null) {
                APIData.instance = APIData()
            }
            // Any null link in the settings chain leaves `customerSupportModules` null, and the
            // result is then false.
            val response = (APIData.instance ?: APIData()).getSettingsResponse(context)
            val customerSupportModules =
                response?.billing?.subscription_add_ons?.customer_support_modules
            var isEnabled = false
            // The add-on must have status 1 and a non-empty data list. For example, statuses [0,
            // 1, 0] give true, while add-on status 0 gives false whatever its items hold.
            if (customerSupportModules?.status == 1 && !customerSupportModules.data.isNullOrEmpty()) {
                for (item in customerSupportModules.data) {
                    val customerSupportStatus = item.module_status
                    // The loop does not stop at a match, but once `isEnabled` is set to true it
                    // stays true.
                    if (customerSupportStatus == 1) {
                        isEnabled = true
                    }
                }
            }
            return isEnabled
        }

        /**
         * Null and every value other than 1 count as inactive.
         */
        @JvmStatic
        fun isStatusActive(status: Int?): Boolean {
            return status == 1
        }

        @JvmStatic
        fun isBuiltinSpecialMember(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            val name = callableMemberDescriptor.name
            // The name filter runs first, so most members are rejected before any class lookup
            // happens.
            if (!SpecialBuiltins.names.contains(name)) {
                return false
            }
            val parentClassFqName = ClassDescriptorMapper.mapDescriptor(callableMemberDescriptor)
            // A member counts directly only when its class is in `SpecialBuiltins.classes` and it
            // declares no type parameters of its own.
            if (SpecialBuiltins.classes.contains(parentClassFqName)
                && callableMemberDescriptor.typeParameters.isEmpty()
            ) {
                return true
            }

            // Otherwise the member counts if it overrides one that does
            if (DescriptorUtils.isOverriding(callableMemberDescriptor)) {
                // Each overridden member is checked by recursing into this same method, and one
                // match among them is enough for true.
                val overriddenBuiltins =
                    callableMemberDescriptor.overriddenDescriptors
                return if (overriddenBuiltins.isEmpty())
                    false
                else
                    overriddenBuiltins.any { isBuiltinSpecialMember(it) }
            }

            return false
        }

        @JvmStatic
        fun isClassAvailable(
            options: SentryOptions?,
            className: String
        ): Boolean {
            // A null options object gives a null logger, so failed lookups are not logged.
            return loadClassOrNull(className, options?.logger) != null
        }

        @JvmStatic
        fun loadClassOrNull(className: String, logger: ILogger?): Class<*>? {
            try {
                // `Class.forName` also initializes the class, so failures in its static
                // initializer arrive as `Throwable` and are caught here.
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
                logger?.log(SentryLevel.DEBUG, "Class not available:$className", e)
            } catch (e: UnsatisfiedLinkError) {
                logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) $className", e)
            } catch (e: Throwable) {
                // Anything other than a missing class or a native link error is logged at ERROR,
                // and the method still returns null rather than throwing.
                logger?.log(SentryLevel.ERROR, "Failed to initialize $className", e)
            }
            return null
        }
    }
}
