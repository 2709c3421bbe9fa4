/*
 * Implements PySequenceContainsNode's single specialization, contains, both as an inlined node
 * whose state lives in fields of a host node and as a shared uncached instance. The inlined form
 * lazily creates two ordinary child nodes: a lookup of the Contains special-method slot and a
 * binary-method call node. It passes them, together with four inlined helpers for the receiver
 * class, a builtin-object profile, a lazy iterator search and a truth test, to the static contains
 * method. The first call always goes through executeAndSpecialize, which creates and publishes the
 * children before setting the active bit. Later calls take the fast path while the bit is set and
 * both children are present.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.PySequenceIterSearchNode.LazyPySequenceIterSeachNode;
import com.oracle.graal.python.lib.PySequenceIterSearchNodeGen.LazyPySequenceIterSeachNodeGen;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PySequenceContainsNode.class)
public final class PySequenceContainsNodeGen {

    /**
     * Shared instance returned by getUncached; it caches nothing between calls.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * The host must supply, in this order, three state fields of 19, 22 and 15 bits and nine Node
     * reference fields. The constructor reads them by indices 0 through 11, so the annotation
     * order and those indices must stay in step.
     */
    @NeverDefault
    public static PySequenceContainsNode inline(@RequiredField(bits = 19, value = InlineSupport.StateField.class) @RequiredField(bits = 22, value = InlineSupport.StateField.class) @RequiredField(bits = 15, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @NeverDefault
    public static PySequenceContainsNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PySequenceContainsNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceContainsNode implements UnadoptableNode {

        /**
         * state0: bit 0 marks contains as active, bits 1-17 belong to getReceiverClass and bit 18
         * to iterSearch; state1 goes whole (22 bits) to noContainsProfile and state2 (15 bits) to
         * isTrue.
         */
        private final StateField state0;
        private final StateField state1;
        private final StateField state2;
        /**
         * Reference slots for the inlined helpers' own data: one for getReceiverClass, two for
         * noContainsProfile, one for iterSearch and three for isTrue. lookupContains and
         * callContains hold the two cached children directly.
         */
        private final ReferenceField<Node> getReceiverClassField1;
        private final ReferenceField<LookupSpecialMethodSlotNode> lookupContains;
        private final ReferenceField<Node> noContainsProfileField1;
        private final ReferenceField<Node> noContainsProfileField2;
        private final ReferenceField<CallBinaryMethodNode> callContains;
        private final ReferenceField<Node> iterSearchField1;
        private final ReferenceField<Node> isTrueField1;
        private final ReferenceField<Node> isTrueField2;
        private final ReferenceField<Node> isTrueField3;
        private final GetClassNode getReceiverClass;
        private final IsBuiltinObjectProfile noContainsProfile;
        private final LazyPySequenceIterSeachNode iterSearch;
        private final PyObjectIsTrueNode isTrue;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PySequenceContainsNode.class);
            state0 = target.getState(0, 19);
            state1 = target.getState(1, 22);
            state2 = target.getState(2, 15);
            getReceiverClassField1 = target.getReference(3, Node.class);
            lookupContains = target.getReference(4, LookupSpecialMethodSlotNode.class);
            noContainsProfileField1 = target.getReference(5, Node.class);
            noContainsProfileField2 = target.getReference(6, Node.class);
            callContains = target.getReference(7, CallBinaryMethodNode.class);
            iterSearchField1 = target.getReference(8, Node.class);
            isTrueField1 = target.getReference(9, Node.class);
            isTrueField2 = target.getReference(10, Node.class);
            isTrueField3 = target.getReference(11, Node.class);
            // The bit ranges given to the helpers must stay disjoint and must not include bit 0 of
            // state0, which execute uses as the specialization flag.
            this.getReceiverClass = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state0.subUpdater(1, 17), getReceiverClassField1));
            this.noContainsProfile = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, state1.subUpdater(0, 22), noContainsProfileField1, noContainsProfileField2));
            this.iterSearch = LazyPySequenceIterSeachNodeGen.inline(InlineTarget.create(LazyPySequenceIterSeachNode.class, state0.subUpdater(18, 1), iterSearchField1));
            this.isTrue = PyObjectIsTrueNodeGen.inline(InlineTarget.create(PyObjectIsTrueNode.class, state2.subUpdater(0, 15), isTrueField1, isTrueField2, isTrueField3));
        }

        @Override
        public boolean execute(Frame frameValue, Node node, Object sequence, Object other) {
            int state = state0.get(node);
            if ((state & 0b1) != 0) {
                LookupSpecialMethodSlotNode lookupContains__ = lookupContains.get(node);
                // Even with the bit set, both cached children are read and checked for null; the
                // fast path runs only when all three conditions hold, otherwise the call
                // respecializes.
                if (lookupContains__ != null) {
                    CallBinaryMethodNode callContains__ = callContains.get(node);
                    if (callContains__ != null) {
                        // With assertions on, InlineSupport.validate checks that node carries the
                        // listed fields; state0 appears twice because getReceiverClass and
                        // iterSearch share it.
                        assert (InlineSupport.validate(node, state0, getReceiverClassField1, state1, noContainsProfileField1, noContainsProfileField2, state0, iterSearchField1, state2, isTrueField1, isTrueField2, isTrueField3));
                        return PySequenceContainsNode.contains(frameValue, node, sequence, other, getReceiverClass, lookupContains__, noContainsProfile, callContains__, iterSearch, isTrue);
                    }
                }
            }
            // Reached on the first call or when a child is missing; compiled code is invalidated
            // because the cached state changes next.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, node, sequence, other);
        }

        /**
         * Does not test the arguments: contains is the only specialization, so this just creates
         * the cached children, records the bit and delegates. Each call here stores two newly
         * created children in place of any earlier ones.
         */
        private boolean executeAndSpecialize(Frame frameValue, Node node, Object sequence, Object other) {
            int state = state0.get(node);
            // node.insert adopts the lookup as a child of the host node; requireNonNull enforces
            // that the cache never holds null, which execute treats as uninitialized.
            LookupSpecialMethodSlotNode lookupContains__ = node.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Contains));
            Objects.requireNonNull(lookupContains__, """
                            A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                            Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.\
                            """);
            // Fence before publishing, so a thread that reads a non-null reference also sees the
            // fully built child.
            VarHandle.storeStoreFence();
            lookupContains.set(node, lookupContains__);
            CallBinaryMethodNode callContains__ = node.insert(CallBinaryMethodNode.create());
            Objects.requireNonNull(callContains__, """
                            A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                            Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.\
                            """);
            VarHandle.storeStoreFence();
            callContains.set(node, callContains__);
            // The bit is set only after both children are stored, matching execute's null checks
            // on them.
            state = state | 0b1;
            state0.set(node, state);

            assert (InlineSupport.validate(node, state0, getReceiverClassField1, state1, noContainsProfileField1, noContainsProfileField2, state0, iterSearchField1, state2, isTrueField1, isTrueField2, isTrueField3));
            return PySequenceContainsNode.contains(frameValue, node, sequence, other, getReceiverClass, lookupContains__, noContainsProfile, callContains__, iterSearch, isTrue);
        }
    }

    @GeneratedBy(PySequenceContainsNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceContainsNode implements UnadoptableNode {

        @Override
        public boolean execute(Frame frameValue, Node node, Object sequence, Object other) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Takes every helper, including the Contains slot lookup, as its uncached variant on
            // each call, so nothing is kept between calls.
            return PySequenceContainsNode.contains(frameValue, node, sequence, other, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Contains), IsBuiltinObjectProfile.getUncached(),
                            CallBinaryMethodNode.getUncached(), LazyPySequenceIterSeachNodeGen.getUncached(), PyObjectIsTrueNode.getUncached());
        }
    }
}
