// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ModConfigSpec {
    private final List<Consumer<CommentedConfig>> loaders = new ArrayList<>();

    public void load(Path file) {
        file.toFile().getParentFile().mkdirs();
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
            config.load();
            loaders.forEach(loader -> loader.accept(config));
            config.save();
        }
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, raw -> raw instanceof Boolean ? raw : defaultValue);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(), path,
                    raw -> raw instanceof List<?> list && list.stream().allMatch(elementValidator) ? raw : defaultValue);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(), path,
                    raw -> raw instanceof Number number ? Math.max(min, Math.min(max, number.doubleValue())) : defaultValue);
        }

        private <V extends ConfigValue<?>> V add(V value, String path, UnaryOperator<Object> correct) {
            // The comment stays set after each define, so later values reuse it, unlike NeoForge,
            // which clears it per value.
            String valueComment = comment;
            spec.loaders.add(config -> {
                value.value = correct.apply(config.get(path));
                config.set(path, value.value);
                config.setComment(path, valueComment);
            });
            return value;
        }

        public ModConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        Object value;

        @SuppressWarnings("unchecked")
        public T get() { return (T) value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class DoubleValue extends ConfigValue<Double> {}
}
