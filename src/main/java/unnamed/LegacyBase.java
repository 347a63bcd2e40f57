/*
 * Empty deprecated AppCompatActivity subclass that adds no behavior.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

@Deprecated
public class LegacyBase extends AppCompatActivity {
}
