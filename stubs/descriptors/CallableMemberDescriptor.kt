// Stand-in for kotlin-reflect's CallableMemberDescriptor as descriptors.CallableMemberDescriptor.
package descriptors

/** A member [name] declared in the class [containingClass] (fully qualified), with the members it overrides. */
class CallableMemberDescriptor(
    val name: String,
    val containingClass: String,
    val typeParameters: List<String> = emptyList(),
    val overriddenDescriptors: Collection<CallableMemberDescriptor> = emptyList(),
)
