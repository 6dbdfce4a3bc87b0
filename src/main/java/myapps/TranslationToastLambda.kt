/*
 * Does the same as TranslationToastHandler: shows a translation as a long toast.
 */
package myapps

import android.widget.Toast

class TranslationToastLambda(private val fragment: TranslatableFragment) : (String) -> Unit {

    override fun invoke(translation: String) = Toast.makeText(fragment.requireContext(), translation, Toast.LENGTH_LONG).show()
}
