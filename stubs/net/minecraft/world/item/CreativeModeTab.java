// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

import java.util.function.Supplier;

public class CreativeModeTab {
    private final Component title;
    private final DisplayItemsGenerator displayItems;

    private CreativeModeTab(Component title, DisplayItemsGenerator displayItems) {
        this.title = title;
        this.displayItems = displayItems;
    }

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return title; }
    /**
     * Passes null where the game passes display parameters, so a generator that reads them gets
     * null.
     */
    public void generateDisplayItems(Output output) { displayItems.accept(null, output); }

    public interface Output {
        void accept(ItemLike item);

        default void m_246326_(ItemLike item) { accept(item); }
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public static class Builder {
        private Component title;
        private DisplayItemsGenerator displayItems = (parameters, output) -> { };

        public Builder title(Component title) {
            this.title = title;
            return this;
        }

        /**
         * Icon and tab order are dropped here, unlike the game's builder, which keeps them.
         */
        public Builder icon(Supplier<ItemStack> icon) { return this; }

        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }

        public Builder displayItems(DisplayItemsGenerator displayItems) {
            this.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab build() { return new CreativeModeTab(title, displayItems); }
        public Builder m_257941_(Component title) { return title(title); }
        public Builder m_257737_(Supplier<ItemStack> icon) { return icon(icon); }
        public Builder m_257501_(DisplayItemsGenerator displayItems) { return displayItems(displayItems); }
        public CreativeModeTab m_257652_() { return build(); }
    }
}
