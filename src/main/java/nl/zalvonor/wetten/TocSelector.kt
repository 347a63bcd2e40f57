/*
 * Passes a chosen table-of-contents entry and its integer argument straight to the activity's view
 * model, with no lookup or checks.
 */
package nl.zalvonor.wetten

import nl.zalvonor.wetten.model.toc.DbToc

/**
 * Selecteer TOC (child)
 */
class TocSelector(
  private val activity: WettenZoekerActivity
): Function2<DbToc, Int, Unit> {
  override fun invoke(el: DbToc, id: Int): Unit = selectToc(el, id)

  private fun selectToc(el: DbToc, id: Int) {
    activity.viewModel.setTocsByDocRaw(el, id)
  }
}
