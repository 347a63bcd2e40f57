/*
 * Holds the lite extension schema and a full schema loaded by reflection when the class
 * initializes. getFullSchema throws IllegalStateException when that load left null.
 */
package unnamed;

public final class ProtoSchemas {
  public static final ExtensionSchema<?> LITE_SCHEMA = new ExtensionSchemaLite();

  public static final ExtensionSchema<?> FULL_SCHEMA = loadFullSchema();

  public static ExtensionSchema<?> getFullSchema() {
    ExtensionSchema schema = FULL_SCHEMA;
    if (schema == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return schema;
  }

  public static ExtensionSchema<?> getLiteSchema() {
    return LITE_SCHEMA;
  }

  public static ExtensionSchema<?> loadFullSchema() {
    try {
      Class<?> clazz =
          Class.forName("com.google.android.icing.protobuf.ExtensionSchemaFull");
      return (ExtensionSchema<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
