package nl.zalvonor.wetten

import kotlin.jvm.internal.AdaptedFunctionReference
import unnamed.WettenZoekerViewModel

class LawDocLoaderRef(
  receiver: WettenZoekerViewModel,
): AdaptedFunctionReference(
  1,
  receiver,
  WettenZoekerViewModel::class.java,
  "loadDocInBg",
  "loadDocInBg(Ljava/lang/String;)Lnl/zalvonor/wetten/LawLoadState;",
  8,
), Function1<String, Unit> {
  /**
   * loadDocInBg returns a LawLoadState, which is discarded so this fits Function1<String, Unit>.
   */
  override fun invoke(p0: String): Unit = loadDocument(p0)

  /**
   * Laad specifieke wet
   */
  private fun loadDocument(p0: String) {
    (receiver as WettenZoekerViewModel).loadDocInBg(p0)
  }
}
