/*
 * Converts a SearchSchema into the platform AppSearchSchema, one property at a time. toSchema
 * starts a builder with the same schema type, then passes each property in list order through
 * toPropertyConfig. toPropertyConfig picks a platform builder by the property's runtime class.
 * Every kind copies name and cardinality, strings also copy indexing and tokenizer types, and
 * document properties also copy their target schema type and nested-indexing flag. A property of
 * any other kind raises IllegalArgumentException, which ends the whole schema conversion.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.appsearch.AppSearchSchema;
import android.app.appsearch.AppSearchSchema$BooleanPropertyConfig$Builder;
import android.app.appsearch.AppSearchSchema$Builder;
import android.app.appsearch.AppSearchSchema$BytesPropertyConfig$Builder;
import android.app.appsearch.AppSearchSchema$DocumentPropertyConfig$Builder;
import android.app.appsearch.AppSearchSchema$DoublePropertyConfig$Builder;
import android.app.appsearch.AppSearchSchema$LongPropertyConfig$Builder;
import android.app.appsearch.AppSearchSchema$StringPropertyConfig$Builder;

import java.util.List;

public final class AppSearchSchemaUtil {
   /**
    * The int settings are handed to the platform setters as they are, so lint cannot match them to
    * the platform's constant sets; the suppression covers that, and valid values must come from
    * the SearchSchema side.
    */
   @SuppressLint({"WrongConstant"})
   public static AppSearchSchema.PropertyConfig toPropertyConfig(SearchSchema.PropertyConfig property) {
      NullChecks.checkNotNull(property);
      // The string branch is the only one that copies indexing and tokenizer types; long, double,
      // boolean and bytes carry just name and cardinality.
      if (property instanceof SearchSchema.StringPropertyConfig) {
         SearchSchema.StringPropertyConfig stringProperty = (SearchSchema.StringPropertyConfig)property;
         return (new AppSearchSchema$StringPropertyConfig$Builder(stringProperty.getName())).setCardinality(stringProperty.getCardinality()).setIndexingType(stringProperty.getIndexingType()).setTokenizerType(stringProperty.getTokenizerType()).build();
      } else if (property instanceof SearchSchema.LongPropertyConfig) {
         return (new AppSearchSchema$LongPropertyConfig$Builder(property.getName())).setCardinality(property.getCardinality()).build();
      } else if (property instanceof SearchSchema.DoublePropertyConfig) {
         return (new AppSearchSchema$DoublePropertyConfig$Builder(property.getName())).setCardinality(property.getCardinality()).build();
      } else if (property instanceof SearchSchema.BooleanPropertyConfig) {
         return (new AppSearchSchema$BooleanPropertyConfig$Builder(property.getName())).setCardinality(property.getCardinality()).build();
      } else if (property instanceof SearchSchema.BytesPropertyConfig) {
         return (new AppSearchSchema$BytesPropertyConfig$Builder(property.getName())).setCardinality(property.getCardinality()).build();
      } else {
         // Document properties need the target schema type when the builder is created, and also
         // keep the flag that controls indexing of the nested document's properties.
         if (property instanceof SearchSchema.DocumentPropertyConfig) {
            SearchSchema.DocumentPropertyConfig documentProperty = (SearchSchema.DocumentPropertyConfig)property;
            return (new AppSearchSchema$DocumentPropertyConfig$Builder(documentProperty.getName(), documentProperty.getSchemaType())).setCardinality(documentProperty.getCardinality()).setShouldIndexNestedProperties(documentProperty.shouldIndexNestedProperties()).build();
         } else {
            // Reached for any PropertyConfig subclass not tested above, so adding a new property
            // kind needs its own branch here.
            throw new IllegalArgumentException("Invalid dataType: " + property.getDataType());
         }
      }
   }

   public static AppSearchSchema toSchema(SearchSchema schema) {
      NullChecks.checkNotNull(schema);
      AppSearchSchema$Builder builder = new AppSearchSchema$Builder(schema.getSchemaType());
      List<SearchSchema.PropertyConfig> properties = schema.getProperties();

      // Properties are added in list order, and the first one that cannot be converted throws
      // before build, so no partial schema is returned.
      for(int i = 0; i < properties.size(); ++i) {
         builder.addProperty(toPropertyConfig(properties.get(i)));
      }

      return builder.build();
   }
}
