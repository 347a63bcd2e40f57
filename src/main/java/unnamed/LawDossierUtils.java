package unnamed;

import androidx.appsearch.app.GenericDocument;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import nl.zalvonor.wetten.model.LawArticle;
import nl.zalvonor.wetten.model.LawDoc;
import nl.zalvonor.wetten.model.LawDossier;

public final class LawDossierUtils {
    public static final DossierRequest toDossierRequest(List<? extends GenericDocument> list) {
        // A null list yields a request holding an empty dossier list.
        return new DossierRequest(toDossierList(list), null, null, null, 14, null);
    }

    /** Keeps the first dossier per id, deduplicated and sorted by position and then by title. */
    public static final List<LawDossier> toDossierList(List<? extends GenericDocument> list) {
        List<LawDossier> dossiers;
        // A null input returns an empty list. Ids are matched through a HashSet, so two documents
        // with equal ids count as one and the later one is skipped before any conversion.
        if (list != null) {
            List uniqueDossiers = new ArrayList(list.size());
            dossiers = uniqueDossiers;
            HashSet hashSet = new HashSet(list.size());
            for (GenericDocument genericDocument : list) {
                if (hashSet.add(genericDocument.getId())) {
                    Object documentClass = genericDocument.toDocumentClass(LawDossier.class);
                    Intrinsics.checkNotNullExpressionValue(documentClass, "e.toDocumentClass(LawDossier::class.java)");
                    uniqueDossiers.add(dedupeDossier((LawDossier) documentClass));
                }
            }
            // Sorts the new list in place, and the sort is stable, so dossiers with equal position
            // and equal normalized title keep their input order.
            CollectionsKt.sortWith(dossiers, (doc1, doc2) -> compareDossiers(doc1, doc2));
        } else {
            dossiers = CollectionsKt.emptyList();
        }
        return dossiers;
    }

    public static final LawDoc createDoc(String id, String title, List<String> tags, List<LawArticle> favoriteArticles) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(favoriteArticles, "favoriteArticles");
        // An empty favoriteArticles list is stored as null, so a doc without favourites has only
        // one form.
        return new LawDoc(id, title, tags, favoriteArticles.isEmpty() ? null : favoriteArticles, null, 0L, 48, null);
    }

    /**
     * Bit 4 of mask replaces tags with an empty list and bit 8 does the same for favoriteArticles,
     * while id and title are always required. For example, mask 12 gives empty tags and, through
     * createDoc, null favourites.
     */
    public static LawDoc createDoc$default(String id, String title, List list, List list2, int mask, Object marker) {
        if ((mask & 4) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((mask & 8) != 0) {
            list2 = CollectionsKt.emptyList();
        }
        return createDoc(id, title, list, list2);
    }

    /**
     * Compares positions first. Only on a tie are the trimmed, lowercased titles compared with
     * String.compareTo, so " Wet B" sorts after "wet a".
     */
    public static final int compareDossiers(LawDossier doc1, LawDossier doc2) {
        int i = Intrinsics.compare(doc1.getPosition(), doc2.getPosition());
        if (i == 0) {
            Intrinsics.checkNotNullExpressionValue(doc1, "doc1");
            String normalizedName = normalizedName(doc1);
            Intrinsics.checkNotNullExpressionValue(doc2, "doc2");
            String otherNormalizedName = normalizedName(doc2);
            i = normalizedName.compareTo(otherNormalizedName);
        }
        return i;
    }

    /** Removes duplicate documents (by id) and duplicate favourite articles within each document. */
    public static final LawDossier dedupeDossier(LawDossier lawDossier) {
        ArrayList docSet;
        Intrinsics.checkNotNullParameter(lawDossier, "<this>");
        List<LawDoc> docs = lawDossier.getDocs();
        // A dossier with a null docs list keeps null instead of getting an empty list.
        if (docs == null) {
            docSet = null;
        } else {
            ArrayList copiedDocs = new ArrayList(CollectionsKt.collectionSizeOrDefault(docs, 10));
            Iterator it = docs.iterator();
            while (it.hasNext()) {
                LawDoc lawDoc = (LawDoc) it.next();
                List<LawArticle> favoriteArticles = lawDoc.getFavoriteArticles();
                ArrayList uniqueArticles = null;
                // A null favourites list stays null. Otherwise the first article with each id is
                // kept, and input order is preserved.
                if (favoriteArticles != null) {
                    uniqueArticles = new ArrayList(favoriteArticles.size());
                    HashSet seenArticleIds = new HashSet(favoriteArticles.size());
                    for (LawArticle lawArticle : favoriteArticles) {
                        if (seenArticleIds.add(lawArticle.getId())) {
                            uniqueArticles.add(lawArticle);
                        }
                    }
                }
                copiedDocs.add(LawDoc.copy$default(lawDoc, null, null, null, uniqueArticles, null, 0L, 55, null));
            }
            // The second pass runs after the article cleanup and keeps the first doc with each id,
            // preserving order.
            docSet = new ArrayList(copiedDocs.size());
            HashSet seenDocIds = new HashSet(copiedDocs.size());
            for (Object obj : copiedDocs) {
                if (seenDocIds.add(((LawDoc) obj).getId())) {
                    docSet.add(obj);
                }
            }
        }
        return LawDossier.copy$default(lawDossier, null, null, 0, docSet, null, 23, null);
    }

    /**
     * Every doc whose id equals docId gets the new title, and the other docs and the order stay
     * the same. When the dossier has no docs list, the result is null rather than the unchanged
     * dossier.
     */
    public static final LawDossier renameDoc(LawDossier lawDossier, String docId, String title) {
        Intrinsics.checkNotNullParameter(lawDossier, "<this>");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(title, "title");
        List<LawDoc> docs = lawDossier.getDocs();
        LawDossier renamed;
        if (docs == null) {
            renamed = null;
        } else {
            ArrayList gdlDocs = new ArrayList(docs.size());
            for (LawDoc lawDoc : docs) {
                if (Intrinsics.areEqual(lawDoc.getId(), docId)) {
                    lawDoc = LawDoc.copy$default(lawDoc, null, title, null, null, null, 0L, 61, null);
                }
                gdlDocs.add(lawDoc);
            }
            Unit unit = Unit.INSTANCE;
            renamed = LawDossier.copy$default(lawDossier, null, null, 0, gdlDocs, null, 23, null);
        }
        return renamed;
    }

    /**
     * Trims and lowercases with Locale.ROOT so the sort key does not depend on the device locale.
     * For example, "  Wet A " becomes "wet a", and a null title gives an empty string.
     */
    public static final String normalizedName(LawDossier lawDossier) {
        String lowerCase;
        String title = lawDossier.getTitle();
        if (title == null) {
            lowerCase = null;
        } else {
            lowerCase = StringsKt.trim((CharSequence) title).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        return lowerCase == null ? "" : lowerCase;
    }
}
