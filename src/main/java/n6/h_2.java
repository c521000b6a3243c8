/*
 * Finds the JSON adapter for a reflective Type by asking each factory in order and caches the
 * result per Type. Composite adapters for collections, maps, arrays, Object and plain classes get
 * their element, value or field adapters from this same instance, so lookups recurse. During one
 * outermost lookup on a thread, each type reached is held as a Deferred placeholder in a
 * per-thread map, which lets a class refer to itself. When that outer lookup succeeds, every
 * adapter it found is copied into the shared cache.
 */
package n6;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands for Moshi: finds the adapter of a type in its factory list (the builder's factories,
 * then the built-in ones). The built-ins stream through the real Moshi reader and writer: scalars
 * and enums through real Moshi's standard adapters; lists, sets, maps, arrays, Object and the
 * fields of plain classes (named by their com.squareup.moshi.Json annotation) through this instance.
 */
public final class h_2 {

    /** Stands for Moshi.Builder. */
    public static final class a_2 {
        /**
         * Factories are kept in the order they were added; h_2 places them ahead of the built-in
         * factory, so they are asked first.
         */
        public final List<b_2.a_2> a = new ArrayList<>();

        /** add(Type, JsonAdapter): the adapter for exactly that type. */
        public a_2 a(final Type type, final b_2<?> adapter) {
            a.add(new b_2.a_2() {
                @Override
                public b_2<?> create(final Type requested, final Set<? extends Annotation> annotations, final h_2 moshi) {
                    // Only a request with no annotations whose type Types.equals finds equal is
                    // answered, so registering List<String> leaves List<Integer> unchanged; h_2.b
                    // always passes an empty annotation set, so there only the type test matters.
                    return annotations.isEmpty() && Types.equals(type, requested) ? adapter : null;
                }
            });
            return this;
        }
    }

    /**
     * One default Moshi instance shared by all h_2 objects and used only to obtain the standard
     * scalar and enum adapters.
     */
    private static final Moshi STANDARD = new Moshi.Builder().build();

    public final List<b_2.a_2> a;
    /**
     * Finished adapters are shared across threads; only the outermost lookup on a thread writes to
     * this map.
     */
    private final Map<Type, b_2<?>> cache = new ConcurrentHashMap<>();
    /**
     * Holds the types being resolved in the current outermost lookup on this thread, in the order
     * they were reached; it is null between lookups.
     */
    private final ThreadLocal<Map<Type, Deferred<?>>> lookups = new ThreadLocal<>();

    public h_2(final a_2 builder) {
        // The builder's list is copied and wrapped read-only, so later changes to the builder do
        // not affect this instance; the built-in factory always comes last.
        final List<b_2.a_2> factories = new ArrayList<>(builder.a);
        factories.add(new BuiltInFactory());
        a = Collections.unmodifiableList(factories);
    }

    /** adapter(Class) */
    public <T> b_2<T> a(final Class<T> type) {
        // Goes through b, so a Class and the same Type share one cache entry.
        return b(type);
    }

    /** adapter(Type) */
    @SuppressWarnings("unchecked")
    public <T> b_2<T> b(final Type type) {
        // A cache hit skips all factory work and the per-thread bookkeeping.
        final b_2<?> cached = cache.get(type);
        if (cached != null) {
            return (b_2<T>) cached;
        }
        Map<Type, Deferred<?>> inProgress = lookups.get();
        // Only the call that creates the per-thread map is outermost; nested calls made by
        // factories find the map already set.
        final boolean outermost = inProgress == null;
        if (outermost) {
            inProgress = new LinkedHashMap<>();
            lookups.set(inProgress);
        }
        // A type already being resolved higher up in this lookup, such as a class with a field of
        // its own type, gets its placeholder, which forwards calls once the outer call sets its
        // delegate.
        final Deferred<?> pending = inProgress.get(type);
        if (pending != null) {
            return (b_2<T>) pending;
        }
        // The placeholder is registered before any factory is asked, so a recursive lookup for the
        // same type finds it.
        final Deferred<T> deferred = new Deferred<>();
        inProgress.put(type, deferred);
        try {
            // The first factory that returns non-null wins, so an exact registration on the
            // builder takes precedence over the built-in handling.
            for (final b_2.a_2 factory : a) {
                final b_2<T> adapter = (b_2<T>) factory.create(type, Collections.<Annotation>emptySet(), this);
                if (adapter != null) {
                    deferred.delegate = adapter;
                    if (outermost) {
                        // Each type reached in this lookup is cached with its real adapter, not
                        // its placeholder. Nested calls leave the caching to the outermost one, so
                        // if the outer lookup fails, nothing from it is cached.
                        for (final Map.Entry<Type, Deferred<?>> entry : inProgress.entrySet()) {
                            cache.put(entry.getKey(), entry.getValue().delegate);
                        }
                    }
                    return adapter;
                }
            }
            // No factory handled the type, for example an interface or an abstract class that the
            // builder did not register.
            throw new IllegalArgumentException("No JsonAdapter for " + type);
        } finally {
            // A type whose resolution failed is removed, so a later request on this thread starts
            // fresh instead of finding a placeholder with no delegate.
            if (deferred.delegate == null) {
                inProgress.remove(type);
            }
            if (outermost) {
                // Clearing the thread-local after the outermost call, whether it succeeded or
                // failed, makes the next lookup on this thread outermost again.
                lookups.remove();
            }
        }
    }

    /**
     * Placeholder handed out while its type is still being resolved; it forwards each call to
     * delegate, which b sets as soon as a factory returns the real adapter.
     */
    private static final class Deferred<T> extends b_2<T> {
        b_2<T> delegate;

        @Override
        public T fromJson(final f_2 reader) throws IOException {
            return delegate.fromJson(reader);
        }

        @Override
        public void toJson(final g writer, final T value) throws IOException {
            delegate.toJson(writer, value);
        }
    }

    /**
     * Classifies a class by package-name prefix; for example, java.util.UUID or any android.*
     * class counts as platform. Such classes get no field-based adapter and also stop the
     * superclass walk in ClassAdapter.
     */
    private static boolean isPlatformType(final Class<?> rawType) {
        final String name = rawType.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    /**
     * Consulted after every builder factory; the order of the tests below matters: scalars and
     * enums, collections, maps, arrays, Object, and then plain classes.
     */
    private static final class BuiltInFactory implements b_2.a_2 {
        @Override
        public b_2<?> create(final Type type, final Set<? extends Annotation> annotations, final h_2 moshi) {
            // Any annotation set makes this factory decline; h_2.b itself always passes none.
            if (!annotations.isEmpty()) {
                return null;
            }
            final Class<?> rawType = Types.getRawType(type);
            if (rawType.isPrimitive() || rawType == String.class || rawType == Boolean.class
                    || rawType == Integer.class || rawType == Long.class || rawType == Double.class
                    || rawType == Float.class || rawType == Short.class || rawType == Byte.class
                    || rawType == Character.class || rawType.isEnum()) {
                // Primitives, their boxes, String and enums use Moshi's standard adapters, which
                // read and write the same underlying stream.
                return new StandardAdapter<>(STANDARD.adapter(type));
            }
            // List, Collection and Set share one adapter. Only Set reads into a LinkedHashSet,
            // where duplicates collapse and first-seen order is kept; the others read into an
            // ArrayList.
            if (rawType == List.class || rawType == Collection.class || rawType == Set.class) {
                return new CollectionAdapter<>(moshi.b(Types.collectionElementType(type, Collection.class)),
                        rawType == Set.class);
            }
            if (rawType == Map.class) {
                // The value type is the second type argument, so Map<Integer, String> gets String
                // values, and a raw Map gets Object values; keys are always read as strings.
                final Type valueType = type instanceof ParameterizedType
                        ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
                return new MapAdapter<>(moshi.b(valueType));
            }
            // Covers both class arrays such as String[] and generic arrays such as List<String>[];
            // the component's raw class is kept so reading can allocate the array.
            final Type componentType = type instanceof GenericArrayType
                    ? ((GenericArrayType) type).getGenericComponentType() : rawType.getComponentType();
            if (componentType != null) {
                return new ArrayAdapter(Types.getRawType(componentType), moshi.b(componentType));
            }
            // Object is tested after the container cases and before the class fallback, because it
            // has no fields to map.
            if (rawType == Object.class) {
                return new ObjectAdapter(moshi);
            }
            // Platform classes, interfaces and abstract classes cannot be built field by field, so
            // returning null lets b report that no adapter exists.
            if (isPlatformType(rawType) || rawType.isInterface() || Modifier.isAbstract(rawType.getModifiers())) {
                return null;
            }
            return ClassAdapter.of(rawType, moshi);
        }
    }

    /**
     * Connects a Moshi standard adapter to this API by unwrapping f_2 and g to the real reader and
     * writer.
     */
    private static final class StandardAdapter<T> extends b_2<T> {
        private final com.squareup.moshi.JsonAdapter<T> real;

        StandardAdapter(final com.squareup.moshi.JsonAdapter<T> real) {
            this.real = real;
        }

        @Override
        public T fromJson(final f_2 reader) throws IOException {
            return real.fromJson(reader.reader);
        }

        @Override
        public void toJson(final g writer, final T value) throws IOException {
            real.toJson(writer.writer, value);
        }
    }

    private static final class CollectionAdapter<E> extends b_2<Collection<E>> {
        private final b_2<E> elementAdapter;
        private final boolean set;

        CollectionAdapter(final b_2<E> elementAdapter, final boolean set) {
            this.elementAdapter = elementAdapter;
            this.set = set;
        }

        @Override
        public Collection<E> fromJson(final f_2 reader) throws IOException {
            // A JSON null reads as a null collection and a null collection is written as null,
            // while an empty array gives an empty collection.
            if (reader.reader.peek() == JsonReader.Token.NULL) {
                return reader.reader.nextNull();
            }
            final Collection<E> result = set ? new LinkedHashSet<E>() : new ArrayList<E>();
            reader.reader.beginArray();
            // Each element is read by the element adapter through the same f_2, so nested values
            // advance the shared stream.
            while (reader.reader.hasNext()) {
                result.add(elementAdapter.fromJson(reader));
            }
            reader.reader.endArray();
            return result;
        }

        @Override
        public void toJson(final g writer, final Collection<E> value) throws IOException {
            if (value == null) {
                writer.writer.nullValue();
                return;
            }
            writer.writer.beginArray();
            for (final E element : value) {
                elementAdapter.toJson(writer, element);
            }
            writer.writer.endArray();
        }
    }

    private static final class MapAdapter<V> extends b_2<Map<Object, V>> {
        private final b_2<V> valueAdapter;

        MapAdapter(final b_2<V> valueAdapter) {
            this.valueAdapter = valueAdapter;
        }

        @Override
        public Map<Object, V> fromJson(final f_2 reader) throws IOException {
            if (reader.reader.peek() == JsonReader.Token.NULL) {
                return reader.reader.nextNull();
            }
            final Map<Object, V> result = new LinkedHashMap<>();
            reader.reader.beginObject();
            while (reader.reader.hasNext()) {
                // promoteNameToValue lets nextString read the property name as a value; the keys
                // are always Strings, even though the map is typed with Object keys.
                reader.reader.promoteNameToValue();
                final String name = reader.reader.nextString();
                final V value = valueAdapter.fromJson(reader);
                // A name repeated within one JSON object, as in {"a":1,"a":2}, raises d_2 instead
                // of keeping the last value.
                if (result.put(name, value) != null) {
                    throw new d_2("Map key '" + name + "' has multiple values at path " + reader.reader.getPath());
                }
            }
            reader.reader.endObject();
            return result;
        }

        @Override
        public void toJson(final g writer, final Map<Object, V> value) throws IOException {
            if (value == null) {
                writer.writer.nullValue();
                return;
            }
            writer.writer.beginObject();
            for (final Map.Entry<Object, V> entry : value.entrySet()) {
                // A null key cannot become a JSON name and raises d_2; any other key is written
                // with String.valueOf, so the Integer 7 becomes the name "7".
                if (entry.getKey() == null) {
                    throw new d_2("Map key is null at " + writer.writer.getPath());
                }
                writer.writer.name(String.valueOf(entry.getKey()));
                valueAdapter.toJson(writer, entry.getValue());
            }
            writer.writer.endObject();
        }
    }

    private static final class ArrayAdapter extends b_2<Object> {
        /**
         * The raw element class passed to Array.newInstance, so a primitive component type yields
         * a primitive array.
         */
        private final Class<?> componentType;
        private final b_2<Object> componentAdapter;

        @SuppressWarnings("unchecked")
        ArrayAdapter(final Class<?> componentType, final b_2<?> componentAdapter) {
            this.componentType = componentType;
            this.componentAdapter = (b_2<Object>) componentAdapter;
        }

        @Override
        public Object fromJson(final f_2 reader) throws IOException {
            if (reader.reader.peek() == JsonReader.Token.NULL) {
                return reader.reader.nextNull();
            }
            // The elements are collected into a list first, because the array length is only known
            // once the JSON array ends.
            final List<Object> elements = new ArrayList<>();
            reader.reader.beginArray();
            while (reader.reader.hasNext()) {
                elements.add(componentAdapter.fromJson(reader));
            }
            reader.reader.endArray();
            final Object array = Array.newInstance(componentType, elements.size());
            for (int i = 0; i < elements.size(); i++) {
                // Array.set unboxes into primitive arrays, so for int[] the Integers read by the
                // int adapter fill an int array; [1,2] becomes new int[]{1, 2}.
                Array.set(array, i, elements.get(i));
            }
            return array;
        }

        @Override
        public void toJson(final g writer, final Object value) throws IOException {
            if (value == null) {
                writer.writer.nullValue();
                return;
            }
            writer.writer.beginArray();
            for (int i = 0, size = Array.getLength(value); i < size; i++) {
                componentAdapter.toJson(writer, Array.get(value, i));
            }
            writer.writer.endArray();
        }
    }

    /** Reads any JSON value as lists, maps, strings, numbers and booleans; writes by runtime type. */
    private static final class ObjectAdapter extends b_2<Object> {
        private final h_2 moshi;

        ObjectAdapter(final h_2 moshi) {
            this.moshi = moshi;
        }

        @Override
        public Object fromJson(final f_2 reader) throws IOException {
            switch (reader.reader.peek()) {
                case BEGIN_ARRAY:
                    // Arrays and objects go through this instance's List<Object> and Map<String,
                    // Object> adapters, whose elements use this same adapter, so nesting of any
                    // depth is read.
                    return moshi.b(Types.newParameterizedType(List.class, Object.class)).fromJson(reader);
                case BEGIN_OBJECT:
                    return moshi.b(Types.newParameterizedType(Map.class, String.class, Object.class)).fromJson(reader);
                case STRING:
                    return reader.reader.nextString();
                case NUMBER:
                    // Here each JSON number becomes a Double, so 42 reads as 42.0.
                    return reader.reader.nextDouble();
                case BOOLEAN:
                    return reader.reader.nextBoolean();
                case NULL:
                    return reader.reader.nextNull();
                default:
                    // Reached for tokens that cannot start a value, such as END_ARRAY or NAME.
                    throw new IllegalStateException("Expected a value but was " + reader.reader.peek()
                            + " at path " + reader.reader.getPath());
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void toJson(final g writer, final Object value) throws IOException {
            if (value == null) {
                writer.writer.nullValue();
                return;
            }
            final Class<?> valueClass = value.getClass();
            // A bare Object has no fields and is written as an empty JSON object.
            if (valueClass == Object.class) {
                writer.writer.beginObject();
                writer.writer.endObject();
                return;
            }
            // Maps and collections are looked up by their raw interface, so a HashMap uses the
            // Object-valued map adapter and an ArrayList the Object-element collection adapter;
            // any other value uses the adapter of its runtime class, so a String uses its standard
            // adapter.
            final Type type = Map.class.isAssignableFrom(valueClass) ? Map.class
                    : Collection.class.isAssignableFrom(valueClass) ? Collection.class : valueClass;
            ((b_2<Object>) moshi.b(type)).toJson(writer, value);
        }
    }

    /** Reads and writes the fields of a plain class, named by their com.squareup.moshi.Json annotation if any. */
    private static final class ClassAdapter<T> extends b_2<T> {
        private final Class<T> type;
        private final Constructor<T> constructor;
        /**
         * fields and adapters share the same JSON-name keys, in the order the fields were
         * collected: subclass fields first, then superclass fields.
         */
        private final Map<String, Field> fields;
        private final Map<String, b_2<Object>> adapters;

        private ClassAdapter(final Class<T> type, final Constructor<T> constructor,
                             final Map<String, Field> fields, final Map<String, b_2<Object>> adapters) {
            this.type = type;
            this.constructor = constructor;
            this.fields = fields;
            this.adapters = adapters;
        }

        @SuppressWarnings("unchecked")
        static <T> ClassAdapter<T> of(final Class<T> type, final h_2 moshi) {
            Constructor<T> constructor = null;
            try {
                // Only a no-argument constructor is used; setAccessible lets a private one run.
                constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
                // instances are then allocated without a constructor
            }
            final Map<String, Field> fields = new LinkedHashMap<>();
            final Map<String, b_2<Object>> adapters = new LinkedHashMap<>();
            // Walks from the class up through its superclasses and stops at the first platform
            // class, such as java.lang.Object, so fields of platform classes are never mapped.
            for (Class<?> current = type; current != null && !isPlatformType(current); current = current.getSuperclass()) {
                for (final Field field : current.getDeclaredFields()) {
                    final int modifiers = field.getModifiers();
                    // Static, transient and compiler-generated fields are not part of the JSON
                    // form.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    final com.squareup.moshi.Json json = field.getAnnotation(com.squareup.moshi.Json.class);
                    // The annotation's name replaces the field name as the JSON key.
                    final String name = json != null ? json.name() : field.getName();
                    // The first field to claim a name wins; subclasses are visited first, so a
                    // subclass field hides a superclass field that has the same JSON name.
                    if (fields.containsKey(name)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.put(name, field);
                    // Field adapters are resolved here, inside the lookup for this class, so a
                    // field of the class's own type receives the Deferred placeholder.
                    adapters.put(name, (b_2<Object>) moshi.b(field.getGenericType()));
                }
            }
            return new ClassAdapter<>(type, constructor, fields, adapters);
        }

        @SuppressWarnings("unchecked")
        private T newInstance() throws IOException {
            try {
                if (constructor != null) {
                    return constructor.newInstance();
                }
                // With no no-argument constructor, allocateInstance creates the object without
                // running any constructor, so its fields keep zero or null defaults until the JSON
                // sets them; any reflective failure is reported as an IOException.
                final Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                final Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                return (T) unsafeClass.getMethod("allocateInstance", Class.class)
                        .invoke(theUnsafe.get(null), type);
            } catch (ReflectiveOperationException e) {
                throw new IOException("Cannot create an instance of " + type.getName(), e);
            }
        }

        @Override
        public T fromJson(final f_2 reader) throws IOException {
            final JsonReader jsonReader = reader.reader;
            // A JSON null reads as a null object without creating an instance.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                return jsonReader.nextNull();
            }
            final T result = newInstance();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                final Field field = fields.get(name);
                if (field == null) {
                    // A name with no matching field is skipped together with its whole value.
                    jsonReader.skipValue();
                    continue;
                }
                // A JSON null for an object-typed field is consumed, and the field keeps the value
                // the new instance already had; for a primitive field, the null is passed on to
                // its adapter.
                if (jsonReader.peek() == JsonReader.Token.NULL && !field.getType().isPrimitive()) {
                    jsonReader.nextNull();
                    continue;
                }
                final Object value = adapters.get(name).fromJson(reader);
                try {
                    // setAccessible was called when the field was collected, so an
                    // IllegalAccessException here is rethrown as an AssertionError.
                    field.set(result, value);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
            jsonReader.endObject();
            return result;
        }

        @Override
        public void toJson(final g writer, final T value) throws IOException {
            final JsonWriter jsonWriter = writer.writer;
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each collected field is written in collection order, including fields that hold
            // null, whose output is left to the field's adapter.
            for (final Map.Entry<String, Field> entry : fields.entrySet()) {
                final Object fieldValue;
                try {
                    fieldValue = entry.getValue().get(value);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
                jsonWriter.name(entry.getKey());
                adapters.get(entry.getKey()).toJson(writer, fieldValue);
            }
            jsonWriter.endObject();
        }
    }
}
