/*
 * A Compose modifier element that supplies an application configuration object.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ConfigProvider extends Modifier.Element {
    AppConfig getConfig();
}
