package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import nl.zalvonor.wetten.model.LawDossier;

/**
 * The dossiers read from the search index (deduplicated and sorted, see
 * LawDossierUtils.toDossierList), with the optional selection, filter and error of the request.
 */
public final class DossierRequest {
    public final List<LawDossier> dossiers;
    public final String selectedId;
    public final String filter;
    public final Throwable error;

    public DossierRequest(List<LawDossier> dossiers, String selectedId, String filter, Throwable error) {
        Intrinsics.checkNotNullParameter(dossiers, "dossiers");
        this.dossiers = dossiers;
        this.selectedId = selectedId;
        this.filter = filter;
        this.error = error;
    }

    // Default-argument form: mask bits 2, 4 and 8 leave selectedId, filter and error null.
    public DossierRequest(List<LawDossier> dossiers, String selectedId, String filter, Throwable error, int mask,
            DefaultConstructorMarker marker) {
        this(dossiers, (mask & 2) != 0 ? null : selectedId, (mask & 4) != 0 ? null : filter,
                (mask & 8) != 0 ? null : error);
    }

    public List<LawDossier> getDossiers() {
        return dossiers;
    }
}
