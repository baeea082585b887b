// Stand-in for Minecraft's MutableText: its content, appended siblings and a formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_5250 implements class_2561 {
    private final Supplier<String> content;
    private final List<class_2561> siblings = new ArrayList<>();
    public class_124 formatting;

    class_5250(Supplier<String> content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /**
     * Only the last formatting is kept, while Minecraft merges each one into the text's style.
     */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(content.get());
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }
}
