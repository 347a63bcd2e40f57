/*
 * Models one node of a serializable tree: an id, an int type, a text field, an optional child list
 * and a string-to-string attribute map. Nodes come from the full constructor, from the mask-based
 * default constructor or copy$default, or from the nested serializer. Each of these paths fills
 * absent values with the same defaults: empty id, type 1, empty text, null children and an empty
 * map. LawDomNodeSerializer writes and reads the five fields by element index 0 to 4 and recurses
 * into children through its own singleton. While reading, it records in a bitmask which fields it
 * saw, and the serialization constructor turns that mask into values or defaults. equals, hashCode
 * and toString cover all five fields, so two trees are equal only when every nested node matches.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LawDomNode {
   /**
    * Gives access to the generated serializer through serializer().
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Unlike the other four fields this one is not final, so a node's id can be reassigned after it
    * is built; since equals and hashCode read it, changing it changes the node's equality and
    * hash, for example while the node sits in a hash set.
    */
   public String id;
   public final int type;
   public final String tagNameOrContent;
   /**
    * May be null, which is the default; null is distinct from an empty list for equals (null
    * equals only null), hashCode (0 versus the empty list's hash) and serialize (null is skipped
    * unless defaults are encoded).
    */
   public final List<LawDomNode> children;
   /**
    * Never null through the public constructors, which check it; defaults to an empty map.
    */
   public final Map<String, String> attrs;

   /**
    * Mask 31 sets all five low bits, so every field takes its default: an empty id, type 1, empty
    * tagNameOrContent, null children and an empty attrs map.
    */
   public LawDomNode() {
      this(null, 0, null, null, null, 31, null);
   }

   // Used by the serializer; every bit of seen0 marks a field that was present in the input.
   public LawDomNode(int seen0, String id, int type, String tagNameOrContent, List children, Map attrs, SerializationConstructorMarker serializationConstructorMarker) {
      // Masking with 0 always yields 0, so this never throws; every element is optional, matching
      // the true flags given to addElement.
      if ((seen0 & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 0, LawDomNode.LawDomNodeSerializer.INSTANCE.getDescriptor());
      }

      // Bit n of seen0 stands for element index n, so bit 0 is id; when the input lacked it, the
      // empty default is used, and the blocks below do the same for type, tagNameOrContent,
      // children and attrs.
      if ((seen0 & 1) == 0) {
         this.id = "";
      } else {
         this.id = id;
      }

      // The default type is 1, not the 0 that deserialize's local starts with, so an input without
      // type yields 1.
      if ((seen0 & 2) == 0) {
         this.type = 1;
      } else {
         this.type = type;
      }

      if ((seen0 & 4) == 0) {
         this.tagNameOrContent = "";
      } else {
         this.tagNameOrContent = tagNameOrContent;
      }

      if ((seen0 & 8) == 0) {
         this.children = null;
      } else {
         this.children = children;
      }

      if ((seen0 & 16) == 0) {
         this.attrs = MapsKt.emptyMap();
      } else {
         this.attrs = attrs;
      }

   }

   /**
    * children is the only reference argument not checked for null; the three checks throw before
    * any field is set.
    */
   public LawDomNode(String id, int type, String tagNameOrContent, List<LawDomNode> children, Map<String, String> attrs) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(tagNameOrContent, "tagNameOrContent");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      this.id = id;
      this.type = type;
      this.tagNameOrContent = tagNameOrContent;
      this.children = children;
      this.attrs = attrs;
   }

   // Every bit set in mask replaces the matching argument with its default value.
   public LawDomNode(String id, int type, String tagNameOrContent, List children, Map attrs, int mask, DefaultConstructorMarker marker) {
      // The third argument tests its bit the other way round but has the same effect. Example:
      // mask 24 (bits 8 and 16) keeps id, type and tagNameOrContent from the arguments and sets
      // children to null and attrs to an empty map.
      this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 1 : type, (mask & 4) == 0 ? tagNameOrContent : "", (mask & 8) != 0 ? null : children, (mask & 16) != 0 ? MapsKt.emptyMap() : attrs);
   }

   public final String getId() {
      return this.id;
   }

   public final int getType() {
      return this.type;
   }

   public final String getTagNameOrContent() {
      return this.tagNameOrContent;
   }

   public final List<LawDomNode> getChildren() {
      return this.children;
   }

   public final Map<String, String> getAttrs() {
      return this.attrs;
   }

   /**
    * Builds a new node instead of changing this one; the list and map references passed in are
    * stored as they are, so the new node shares them with the caller.
    */
   public final LawDomNode copy(String id, int type, String tagNameOrContent, List<LawDomNode> children, Map<String, String> attrs) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(tagNameOrContent, "tagNameOrContent");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      return new LawDomNode(id, type, tagNameOrContent, children, attrs);
   }

   // Every bit set in mask keeps the value of node for the matching argument.
   public static LawDomNode copy$default(LawDomNode node, String id, int type, String tagNameOrContent, List children, Map attrs, int mask, Object unused) {
      // Example: mask 2 takes only type from node and the other four fields from the arguments.
      if ((mask & 1) != 0) {
         id = node.id;
      }

      if ((mask & 2) != 0) {
         type = node.type;
      }

      if ((mask & 4) != 0) {
         tagNameOrContent = node.tagNameOrContent;
      }

      if ((mask & 8) != 0) {
         children = node.children;
      }

      if ((mask & 16) != 0) {
         attrs = node.attrs;
      }

      // The null checks in copy still apply, so a null id, tagNameOrContent or attrs passed with
      // its bit clear throws.
      return node.copy(id, type, tagNameOrContent, children, attrs);
   }

   public String toString() {
      // children is printed through List.toString, which prints each child node in turn, so the
      // output covers the whole subtree.
      return "LawDomNode(id=" + this.id + ", type=" + this.type + ", tagNameOrContent=" + this.tagNameOrContent + ", children=" + this.children + ", attrs=" + this.attrs + ")";
   }

   public int hashCode() {
      // Combines the fields in declaration order with multiplier 31, and a null child list
      // contributes 0; every part used here is also compared by equals, so equal nodes get equal
      // hashes.
      int result = this.id.hashCode();
      result = result * 31 + this.type;
      result = result * 31 + this.tagNameOrContent.hashCode();
      result = result * 31 + (this.children == null ? 0 : this.children.hashCode());
      result = result * 31 + this.attrs.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LawDomNode)) {
         return false;
      } else {
         LawDomNode node = (LawDomNode)other;
         if (!Intrinsics.areEqual(this.id, node.id)) {
            return false;
         } else if (this.type != node.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.tagNameOrContent, node.tagNameOrContent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.children, node.children)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.attrs, node.attrs);
         }
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Always returns the single shared serializer instance.
       */
      public final KSerializer<LawDomNode> serializer() {
         return LawDomNode.LawDomNodeSerializer.INSTANCE;
      }
   }

   /**
    * Stateless serializer shared through INSTANCE; the child-list serializers are built on
    * INSTANCE, so nested nodes go through the same code.
    */
   public static final class LawDomNodeSerializer implements GeneratedSerializer<LawDomNode> {
      public static final LawDomNode.LawDomNodeSerializer INSTANCE = new LawDomNode.LawDomNodeSerializer();
      public static final SerialDescriptor descriptor;
      public static final int fieldCount;

      static {
         // Declares five elements; the serial name given here, not the Java class name, is what
         // the descriptor reports to formats.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.lorbetix.zalvonor.xml.LawDomNode", INSTANCE, 5);
         // Elements must be added in index order 0 to 4, because serialize, deserialize,
         // childSerializers and the seen0 bits all use these indices; the true flag marks each one
         // optional, so inputs may omit it.
         serialDescriptor.addElement("id", true);
         serialDescriptor.addElement("type", true);
         serialDescriptor.addElement("tagNameOrContent", true);
         serialDescriptor.addElement("children", true);
         serialDescriptor.addElement("attrs", true);
         descriptor = serialDescriptor;
         fieldCount = 8;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // LawDomNode has no type parameters, so the library default is used.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // The array order must match the element indices; entry 3 wraps a list serializer built
         // on INSTANCE in a nullable serializer, which handles both null children and the
         // recursion into child nodes.
         return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(INSTANCE)), new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
      }

      /**
       * Writes each field that differs from its default (or every field when the format asks for
       * defaults), so that deserialize gives back an equal node; children are written recursively
       * through INSTANCE.
       */
      @Override
      public void serialize(Encoder encoder, LawDomNode value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         // shouldEncodeElementDefault lets the format decide; otherwise a field is written only
         // when it differs from its default. Example: a node from the no-argument constructor,
         // under a format that skips defaults, writes an empty structure, and reading it back
         // restores all five defaults.
         if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.id, "")) {
            composite.encodeStringElement(serialDescriptor, 0, value.id);
         }
         if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.type != 1) {
            composite.encodeIntElement(serialDescriptor, 1, value.type);
         }
         if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.tagNameOrContent, "")) {
            composite.encodeStringElement(serialDescriptor, 2, value.tagNameOrContent);
         }
         // A null list is written only when the format asks for defaults, and then as an explicit
         // null.
         if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.children != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(INSTANCE), value.children);
         }
         // Compared by map equality, so any empty map, of whatever class, counts as the default
         // and is skipped.
         if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.attrs, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(serialDescriptor, 4, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), value.attrs);
         }
         composite.endStructure(serialDescriptor);
      }

      /**
       * Reads the five elements into locals, setting bit n of seen0 for each element index n it
       * reads, then hands everything to the serialization constructor, which puts in defaults for
       * unset bits.
       */
      @Override
      public LawDomNode deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         String id = null;
         int type = 0;
         String tagNameOrContent = null;
         // children and attrs are held as Object, passed back as the previous value on each
         // decode, and cast when the node is built.
         Object children = null;
         Object attrs = null;
         int seen0 = 0;
         boolean reading = false;
         int index;
         // When the format promises every element in index order, all five are read in one pass
         // and seen0 becomes 31, bits 0 to 4.
         if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(serialDescriptor, 0);
            type = composite.decodeIntElement(serialDescriptor, 1);
            tagNameOrContent = composite.decodeStringElement(serialDescriptor, 2);
            children = composite.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(INSTANCE), children);
            attrs = composite.decodeSerializableElement(serialDescriptor, 4, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), attrs);
            seen0 |= 31;
         } else {
            reading = true;

            while(reading) {
               // Elements can arrive in any order, and -1 marks the end of the structure; a
               // repeated element overwrites the earlier value and sets the same bit again.
               index = composite.decodeElementIndex(serialDescriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = composite.decodeStringElement(serialDescriptor, 0);
                  seen0 |= 1;
                  break;
               case 1:
                  type = composite.decodeIntElement(serialDescriptor, 1);
                  seen0 |= 2;
                  break;
               case 2:
                  tagNameOrContent = composite.decodeStringElement(serialDescriptor, 2);
                  seen0 |= 4;
                  break;
               case 3:
                  children = composite.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(INSTANCE), children);
                  seen0 |= 8;
                  break;
               case 4:
                  attrs = composite.decodeSerializableElement(serialDescriptor, 4, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), attrs);
                  seen0 |= 16;
                  break;
               default:
                  // Any index outside 0 to 4 is an element this descriptor does not list.
                  throw new UnknownFieldException(index);
               }
            }
         }

         composite.endStructure(serialDescriptor);
         // Example: input holding only type 3 leaves seen0 at 2, giving a node with type 3, an
         // empty id and text, null children and an empty map.
         return new LawDomNode(seen0, id, type, tagNameOrContent, (List)children, (Map)attrs, (SerializationConstructorMarker)null);
      }
   }
}
