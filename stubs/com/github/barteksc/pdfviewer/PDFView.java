package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF viewer library's view: its pdfium renderer is native code that cannot load
 * on the JVM, and a renderer is not rebuilt here. This view reads the given file and shows its name
 * and the number of page objects it holds, or that it is no readable PDF.
 */
public class PDFView extends TextView {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) {
                    setText(file.getName() + ": not a PDF file");
                    return;
                }
                int pages = 0;
                Matcher m = PAGE.matcher(text);
                while (m.find()) pages++;
                setText(file.getName() + ": " + pages + (pages == 1 ? " page" : " pages"));
            } catch (Exception e) {
                setText(file.getName() + ": cannot be read");
            }
        }
    }
}
