// Stand-in for kotlin-reflect's DescriptorUtils as resolve.DescriptorUtils.
package resolve

import descriptors.CallableMemberDescriptor

object DescriptorUtils {
    /** A member overrides when it has at least one overridden member. */
    @JvmStatic
    fun isOverriding(descriptor: CallableMemberDescriptor): Boolean = descriptor.overriddenDescriptors.isNotEmpty()
}
