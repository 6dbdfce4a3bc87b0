/*
 * Shows a given translation string as a long toast in the fragment's context.
 */
package myapps

import android.widget.Toast

class TranslationToastHandler(private val fragment: TranslatableFragment) : (String) -> Unit {

    override fun invoke(translation: String) {
        Toast.makeText(fragment.requireContext(), translation, Toast.LENGTH_LONG).show()
    }
}
