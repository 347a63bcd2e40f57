/*
 * Waits 3.5 seconds, then saves the dossier without the given doc and records in nextDoc the doc
 * that followed it.
 */
package unnamed

import java.util.ArrayList as GenericDocumentList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.LawDossier

class RemoveDocFromDossier(private val docs: List<LawDoc>, private val dossier: LawDossier, private val viewModel: WettenViewModel, private val doc: LawDoc, private val nextDoc: Ref.ObjectRef<LawDoc>) {
    suspend operator fun invoke() {
        delay(3500);
        var newDocs = GenericDocumentList<LawDoc>(docs.size);
        var index = 0;
        for (obj in dossier.docs) {
            if (obj.id == doc.id) {
                // remember the doc that follows the removed one
                if (index < dossier.docs.size - 1) {
                    // Left unchanged when the removed doc is last; removing the second of three
                    // docs sets it to the third.
                    nextDoc.element = dossier.docs[index + 1];
                }
            } else {
                newDocs.add(obj);
            }
            index++;
        }
        // When no docs remain, the dossier is saved with null docs instead of an empty list.
        viewModel.putDossier(dossier.copy(dossier.title, dossier.id, dossier.position, if (newDocs.isEmpty()) null else newDocs, dossier.namespace));
    }
}
