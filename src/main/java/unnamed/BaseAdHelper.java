/*
 * Abstract ad component that gives each instance its own ServiceHelper.
 */
package unnamed;

public abstract class BaseAdHelper extends AdComponentBase implements AdComponent {

    public final ServiceHelper serviceHelper = ServiceHelper.create();

}
