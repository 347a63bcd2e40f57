/*
 * Holds a callback, a dossier and a search result, and when invoked as a no-argument function
 * passes the dossier's id and the converted result to the callback. The search-result menu caches
 * one per dossier entry.
 */
package unnamed;

import nl.zalvonor.wetten.model.LawDoc;
import nl.zalvonor.wetten.model.LawDossier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DossierClickHandler extends Lambda implements Function0 {
	public final Function2<String, LawDoc, Unit> onSelected;

	public final LawDossier dossier;

	public final BwbSearchResult result;

	public DossierClickHandler(Function2<? super String, ? super LawDoc, Unit> onSelected, LawDossier dossier, BwbSearchResult result) {
		super(0);
		this.onSelected = (Function2<String, LawDoc, Unit>) onSelected;
		this.dossier = dossier;
		this.result = result;
	}

	@Override
	public Object invoke() {
		this.onDossierSelected();
		return Unit.INSTANCE;
	}

	/**
	 * toLawDoc runs on each click rather than at construction, so the LawDoc reflects the result
	 * held at click time.
	 */
	public final void onDossierSelected() {
		this.onSelected.invoke(this.dossier.getId(), BwbSearchResultKt.toLawDoc(this.result));
	}
}
