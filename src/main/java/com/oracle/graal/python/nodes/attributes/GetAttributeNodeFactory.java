/*
 * Implements GetAttributeNode.GetFixedAttributeNode, which reads one attribute whose name is fixed
 * when the node is created, choosing a path from the receiver's type slots. executeImpl tests a
 * compilation-final state word covering three builtin paths (object, type and module
 * __getattribute__), each tied to a slot predicate and its own child node. A fourth, generic path
 * calls the get-attribute slot through an inlined CallSlotGetAttrNode. When nothing matches,
 * executeAndSpecialize adds the first builtin path whose predicate holds; if none holds, it
 * switches to the generic path for good and discards the builtin children. Several builtin paths
 * can be active together: seeing object slots and then type slots gives state 0b101.
 */
package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.builtins.objects.module.ModuleBuiltins;
import com.oracle.graal.python.builtins.objects.module.ModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetAttributeNode.class)
public final class GetAttributeNodeFactory {

    @GeneratedBy(GetAttributeNode.GetFixedAttributeNode.class)
    public static final class GetFixedAttributeNodeGen extends GetAttributeNode.GetFixedAttributeNode {
        /**
         * This is the accessor for GenericData.generic_state_0_. It is obtained through
         * GenericData.lookup_() because that field is private to GenericData.
         */
        private static final InlineSupport.StateField GENERIC__GET_FIXED_ATTRIBUTE_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        /**
         * One static CallSlotGetAttrNode serves every instance, because it holds only field
         * accessors. These cover 14 state bits starting at bit 0 of generic_state_0_ plus the
         * seven reference fields. The node reads and writes them in whichever GenericData is
         * passed as the inlining target.
         */
        private static final TpSlotGetAttr.CallSlotGetAttrNode INLINED_GENERIC_CALL_GET_ATTR_NODE_ = TpSlotGetAttrFactory.CallSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallSlotGetAttrNode.class, GENERIC__GET_FIXED_ATTRIBUTE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 14),
                        InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callGetAttrNode__field7_", Node.class)));

        /**
         * Bits: 0b1 builtin_object, 0b10 generic, 0b100 builtin_type, 0b1000 builtin_module; zero
         * means nothing has run yet. Compiled code treats this field as a constant, so each change
         * is paired with a deoptimization.
         */
        @CompilerDirectives.CompilationFinal private int state;

        @Child private ObjectBuiltins.GetAttributeNode objectGetAttributeNode;
        @Child private TypeBuiltins.GetattributeNode typeGetAttributeNode;
        @Child private ModuleBuiltins.ModuleGetattritbuteNode moduleGetAttributeNode;
        /**
         * Holds the generic path's inlined state and is non-null only after the generic path has
         * been chosen.
         */
        @Child private GenericData genericCache;

        private GetFixedAttributeNodeGen(TruffleString key) {
            super(key);
        }

        @Override
        Object executeImpl(VirtualFrame frameValue, Object objectValue, TpSlots slotsValue) {
            int stateValue = state;
            if (stateValue != 0) {
                // The builtin checks run in the order object, type, module. Each one needs its
                // bit, a non-null child and its slot predicate to hold for the current slots;
                // otherwise the next check is tried.
                if ((stateValue & 0b1) != 0 /* is-active builtin_object(Object, TpSlots) */) {
                    ObjectBuiltins.GetAttributeNode objectGetAttributeNodeValue = objectGetAttributeNode;
                    if (objectGetAttributeNodeValue != null) {
                        if (GetAttributeNode.GetFixedAttributeNode.isObjectGetAttribute(slotsValue)
                                        ) {
                            return doBuiltinObject(frameValue, objectValue, slotsValue, objectGetAttributeNodeValue);
                        }
                    }
                }
                if ((stateValue & 0b100) != 0 /* is-active builtin_type(Object, TpSlots) */) {
                    TypeBuiltins.GetattributeNode typeGetAttributeNodeValue = typeGetAttributeNode;
                    if (typeGetAttributeNodeValue != null) {
                        if (GetAttributeNode.GetFixedAttributeNode.isTypeGetAttribute(slotsValue)
                                        ) {
                            return doBuiltinType(frameValue, objectValue, slotsValue, typeGetAttributeNodeValue);
                        }
                    }
                }
                if ((stateValue & 0b1000) != 0 /* is-active builtin_module(Object, TpSlots) */) {
                    ModuleBuiltins.ModuleGetattritbuteNode moduleGetAttributeNodeValue = moduleGetAttributeNode;
                    if (moduleGetAttributeNodeValue != null) {
                        if (GetAttributeNode.GetFixedAttributeNode.isModuleGetAttribute(slotsValue)
                                        ) {
                            return doBuiltinModule(frameValue, objectValue, slotsValue, moduleGetAttributeNodeValue);
                        }
                    }
                }
                // The GenericData child also serves as the inlining target, so the static inlined
                // call node finds its state there.
                if ((stateValue & 0b10) != 0 /* is-active generic(Object, TpSlots, Node, CallSlotGetAttrNode) */) {
                    GenericData genericCacheValue_ = this.genericCache;
                    if (genericCacheValue_ != null) {
                        Node inliningTarget = genericCacheValue_;
                        return doGeneric(frameValue, objectValue, slotsValue, inliningTarget, INLINED_GENERIC_CALL_GET_ATTR_NODE_);
                    }
                }
            }
            // Reached on the first call with state 0, or when the slots match no active builtin
            // path and generic is not active.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, objectValue, slotsValue);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue, TpSlots slotsValue) {
            int stateValue = state;
            // Each builtin path is considered only while generic is inactive. Once generic is set,
            // every new slot shape goes straight to the generic block below.
            if ((stateValue & 0b10) == 0 /* only-active generic(Object, TpSlots, Node, CallSlotGetAttrNode) */) {
                if (GetAttributeNode.GetFixedAttributeNode.isObjectGetAttribute(slotsValue)
                                ) {
                    // insert adopts the new child under this node before it is stored and its bit
                    // is published.
                    ObjectBuiltins.GetAttributeNode objectGetAttributeNodeValue = (ObjectBuiltins.GetAttributeNode) insert((ObjectBuiltins.GetAttributeNode.create()));
                    Objects.requireNonNull(objectGetAttributeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the child fully visible before the field write and the state bit that
                    // let the fast path use it.
                    VarHandle.storeStoreFence();
                    this.objectGetAttributeNode = objectGetAttributeNodeValue;
                    stateValue = stateValue | 0b1 /* add-active builtin_object(Object, TpSlots) */;
                    state = stateValue;
                    return doBuiltinObject(frameValue, objectValue, slotsValue, objectGetAttributeNodeValue);
                }
            }
            if ((stateValue & 0b10) == 0 /* only-active generic(Object, TpSlots, Node, CallSlotGetAttrNode) */) {
                if (GetAttributeNode.GetFixedAttributeNode.isTypeGetAttribute(slotsValue)
                                ) {
                    TypeBuiltins.GetattributeNode typeGetAttributeNodeValue = (TypeBuiltins.GetattributeNode) insert((TypeBuiltinsFactory.GetattributeNodeFactory.create()));
                    Objects.requireNonNull(typeGetAttributeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.typeGetAttributeNode = typeGetAttributeNodeValue;
                    stateValue = stateValue | 0b100 /* add-active builtin_type(Object, TpSlots) */;
                    state = stateValue;
                    return doBuiltinType(frameValue, objectValue, slotsValue, typeGetAttributeNodeValue);
                }
            }
            if ((stateValue & 0b10) == 0 /* only-active generic(Object, TpSlots, Node, CallSlotGetAttrNode) */) {
                if (GetAttributeNode.GetFixedAttributeNode.isModuleGetAttribute(slotsValue)
                                ) {
                    ModuleBuiltins.ModuleGetattritbuteNode moduleGetAttributeNodeValue = (ModuleBuiltins.ModuleGetattritbuteNode) insert((ModuleBuiltinsFactory.ModuleGetattritbuteNodeFactory.create()));
                    Objects.requireNonNull(moduleGetAttributeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.moduleGetAttributeNode = moduleGetAttributeNodeValue;
                    stateValue = stateValue | 0b1000 /* add-active builtin_module(Object, TpSlots) */;
                    state = stateValue;
                    return doBuiltinModule(frameValue, objectValue, slotsValue, moduleGetAttributeNodeValue);
                }
            }
            {
                // This is the fallback when no builtin predicate matches or when generic is
                // already active.
                Node inliningTarget = null;
                GenericData genericCacheValue_ = insert(new GenericData());
                inliningTarget = genericCacheValue_;
                VarHandle.storeStoreFence();
                this.genericCache = genericCacheValue_;
                // The builtin children are released, and their bits are cleared below, so the fast
                // path never reads them again.
                this.objectGetAttributeNode = null;
                this.typeGetAttributeNode = null;
                this.moduleGetAttributeNode = null;
                // Mask 0xfffffff2 clears bits 0, 2 and 3 and keeps bit 1. For example, state
                // 0b1101 becomes 0b0000, and then | 0b10 gives 0b0010, the generic path alone.
                stateValue = (stateValue & 0xfffffff2) /* remove-active-group builtin_object, builtin_type, builtin_module */
                                | 0b10 /* add-active generic(Object, TpSlots, Node, CallSlotGetAttrNode) */;
                state = stateValue;
                return doGeneric(frameValue, objectValue, slotsValue, inliningTarget, INLINED_GENERIC_CALL_GET_ATTR_NODE_);
            }
        }

        /**
         * Each call returns a new node bound to key with state 0, so its first execution
         * specializes.
         */
        @NeverDefault
        public static GetAttributeNode.GetFixedAttributeNode create(TruffleString key) {
            return new GetFixedAttributeNodeGen(key);
        }

        @GeneratedBy(GetAttributeNode.GetFixedAttributeNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 13 belong to the inlined CallSlotGetAttrNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_callGetAttrNode__field7_;

            GenericData() {
            }

            /**
             * Gives the static accessors in the enclosing class access to these private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
