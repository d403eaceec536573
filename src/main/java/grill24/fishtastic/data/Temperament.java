/*
 * Temperament holding just a name, coded as an object with one "name" string.
 */
package grill24.fishtastic.data;

import com.mojang.serialization.Codec;

public record Temperament(String name) {
    public static final Codec<Temperament> CODEC = Codec.STRING.fieldOf("name").codec().xmap(Temperament::new, Temperament::name);
}
