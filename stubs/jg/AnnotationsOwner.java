// Stand-in for kotlin-reflect's JavaAnnotationOwner as jg.AnnotationsOwner (used only as a type).
package jg;

public interface AnnotationsOwner {
}
