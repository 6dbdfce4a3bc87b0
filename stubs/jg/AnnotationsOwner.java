// Stand-in for kotlin-reflect's JavaAnnotationOwner under the renamed name jg.AnnotationsOwner (used only as a type).
package jg;

public interface AnnotationsOwner {
}
