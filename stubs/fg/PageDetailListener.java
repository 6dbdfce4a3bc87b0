// Stand-in for kotlin-reflect's LazyJavaAnnotations as fg.PageDetailListener: the annotations of an owner, read in a resolver context.
package fg;

import jg.AnnotationsOwner;
import y9.MessageSource;

public final class PageDetailListener {
    public final MessageSource source;
    public final AnnotationsOwner annotationsOwner;
    public final boolean areDeclarationAnnotations;

    public PageDetailListener(MessageSource source, AnnotationsOwner annotationsOwner, boolean areDeclarationAnnotations) {
        this.source = source;
        this.annotationsOwner = annotationsOwner;
        this.areDeclarationAnnotations = areDeclarationAnnotations;
    }
}
