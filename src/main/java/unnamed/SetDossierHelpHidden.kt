/*
 * Writes the given flag to the dossier-help-hidden key inside a mutable preferences edit.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences as xj2

class SetDossierHelpHidden(private val isHidden: Boolean) {
    suspend operator fun invoke(settings: xj2) {
        settings.set(UserPreferencesRepository.PrefKeys.dossierHelpHiddenKey, isHidden);
    }
}
