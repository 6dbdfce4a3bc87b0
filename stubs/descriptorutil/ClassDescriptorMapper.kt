// Stand-in for kotlin-reflect's fqName lookup of a member's containing class as descriptorutil.ClassDescriptorMapper.
package descriptorutil

import descriptors.CallableMemberDescriptor

object ClassDescriptorMapper {
    /** The fully qualified name of the class that declares [descriptor]. */
    @JvmStatic
    fun mapDescriptor(descriptor: CallableMemberDescriptor): String = descriptor.containingClass
}
