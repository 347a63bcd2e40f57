package unnamed

/**
 * The flag is fixed at construction and passed with PrefKeys.dossierHelpHidden() to settings.
 */
class SetDossierHelpHidden(private val isHidden: Boolean) {
    suspend operator fun invoke(settings: xj2) {
        settings.i(PrefKeys.dossierHelpHidden(), isHidden);
    }
}
