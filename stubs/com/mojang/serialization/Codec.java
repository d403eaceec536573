// Stand-in for DataFixerUpper's Codec and DataResult.
package com.mojang.serialization;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
public record Codec<A>(Function<A, Object> encoder, BiFunction<Object, List<String>, A> decoder) {
    public static final Codec<String> STRING = new Codec<>(a -> a, (in, errors) -> (String) in);
    public static final Codec<Integer> INT = new Codec<>(a -> a, (in, errors) -> (Integer) in);
    public static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return new Codec<>(map -> {
            Map<Object, Object> out = new HashMap<>();
            map.forEach((k, v) -> out.put(keys.encoder.apply(k), values.encoder.apply(v)));
            return out;
        }, (in, errors) -> {
            Map<K, V> out = new HashMap<>();
            ((Map<?, ?>) in).forEach((k, v) -> {
                try {
                    out.put(keys.decoder.apply(k, errors), values.decoder.apply(v, errors));
                } catch (RuntimeException e) {
                    errors.add(k + ": " + e.getMessage());
                }
            });
            return out;
        });
    }
    /**
     * The ops argument is ignored and input is read as plain Java maps and lists, unlike
     * DataFixerUpper, which reads through the given DynamicOps.
     */
    public DataResult<A> parse(NbtOps ops, CompoundTag input) {
        List<String> errors = new ArrayList<>();
        try {
            return new DataResult<>(decoder.apply(input, errors), errors);
        } catch (RuntimeException e) {
            return new DataResult<>(null, List.of(e.toString()));
        }
    }
    public DataResult<CompoundTag> encodeStart(NbtOps ops, A value) {
        CompoundTag tag = new CompoundTag();
        tag.putAll((Map) encoder.apply(value));
        // Always reports success, whereas a real encode can return errors.
        return new DataResult<>(tag, List.of());
    }
    public Codec<A> codec() { return this; }
    public Codec<A> fieldOf(String name) { return new Codec<>(a -> Map.of(name, encoder.apply(a)), (in, errors) -> decoder.apply(Objects.requireNonNull(((Map) in).get(name), name), errors)); }
    public <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return new Codec<>(b -> encoder.apply(from.apply(b)), (in, errors) -> to.apply(decoder.apply(in, errors))); }
    public Codec<List<A>> listOf() { return new Codec<>(list -> list.stream().map(encoder).toList(), (in, errors) -> ((List<?>) in).stream().map(e -> decoder.apply(e, errors)).toList()); }
    public record DataResult<R>(R value, List<String> errors) {
        public Optional<R> resultOrPartial(Consumer<String> onError) {
            if (!errors.isEmpty()) onError.accept(String.join("; ", errors));
            return Optional.ofNullable(value);
        }
    }
}
