/*
 * Provides the node implementations behind the descriptor builtins. These are factories for the
 * __qualname__ and __name__ unary builtins, plus self-specializing nodes that read, write and
 * delete through GetSetDescriptor or IndexedSlotDescriptor objects, a check node, and a helper
 * that returns an object's indexed-slot array and creates it when absent. Each cached node keeps
 * an int state word whose low bits record which specializations have been seen. Execute tests
 * those bits and the argument types, and on a miss drops to the interpreter to run
 * executeAndSpecialize. That method sets the bit, allocates any cached children, then calls the
 * matching do* method of DescriptorBuiltins. Inlined helpers store their state bits and children
 * in fields of the host node, reached through StateField and ReferenceField, while uncached
 * variants hold no state and use uncached helper nodes.
 */
package com.oracle.graal.python.builtins.objects.getsetdescriptor;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescrDeleteNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescrGetNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescrSetNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescriptorCheckNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.GetOrCreateIndexedSlots;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.NameNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.QualnameNode;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetIndexedSlotsCountNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetNameNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetIndexedSlotsCountNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetNameNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder class with no instances of its own. The static members are the only entry points:
 * getFactories for the two builtins, and create, getUncached or inline on each nested node class.
 */
@GeneratedBy(DescriptorBuiltins.class)
public final class DescriptorBuiltinsFactory {

    /**
     * Lists only the two unary builtins, qualname first and name second. The get, set, delete,
     * check and indexed-slot nodes are not registered here and are obtained through their own
     * static methods.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(
                QualnameNodeFactory.getInstance(),
                NameNodeFactory.getInstance());
    }

    /**
     * Stateless factory for the __qualname__ builtin, exposed as a singleton so callers never
     * construct it.
     */
    @GeneratedBy(DescriptorBuiltins.QualnameNode.class)
    public static final class QualnameNodeFactory implements NodeFactory<QualnameNode> {

        /**
         * The one shared instance handed out by getInstance; the private constructor prevents any
         * other.
         */
        private static final QualnameNodeFactory QUALNAME_NODE_FACTORY_INSTANCE = new QualnameNodeFactory();


        private QualnameNodeFactory() {
        }

        @Override
        public Class<QualnameNode> getNodeClass() {
            return QualnameNode.class;
        }

        /**
         * One Node.class entry matches the single descriptor argument that execute receives
         * besides the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, so the only valid way to build the node is
            // with zero constructor arguments.
            return List.of(List.of());
        }

        @Override
        public QualnameNode createNode(Object... arguments) {
            // Rejects any argument; for example, createNode(x) with one argument throws
            // IllegalArgumentException instead of ignoring x.
            if (arguments.length == 0) return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<QualnameNode> getInstance() {
            return QUALNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static QualnameNode create() {
            // Each call returns a fresh node whose state word is 0, so its first execute always
            // goes through executeAndSpecialize.
            return new QualnameNodeGen();
        }

        /**
         * Node that answers __qualname__ for the two descriptor kinds. It lazily builds an
         * attribute reader for __qualname__ and a string formatter, and both specializations share
         * the two children.
         */
        @GeneratedBy(QualnameNode.class)
        public static final class QualnameNodeGen extends QualnameNode {

            /**
             * Bit 0b1 means the GetSetDescriptor case has been seen and bit 0b10 means the
             * IndexedSlotDescriptor case; both can be set at once. Because the field is
             * compilation-final, compiled code treats it as a constant and must be invalidated
             * before it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by both specializations. Whichever case runs first creates it and the other
             * reuses it, so at most one reader is ever published on this node.
             */
            @Node.Child private GetAttributeNode.GetFixedAttributeNode readQualNameNode;
            @Node.Child private SimpleTruffleStringFormatNode formatter;

            private QualnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object descrValue) {
                // Reads the state once into a local so that every test below sees the same
                // snapshot even if another path updates the field.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Besides the state bit and the type test, the fast path also needs both
                    // children to be non-null. A bit seen before its children are visible falls
                    // through to specialization instead of passing null.
                    if ((state_0 & 0b1) != 0 && descrValue instanceof GetSetDescriptor) {
                        GetSetDescriptor getSetDescrValue_ = ((GetSetDescriptor) descrValue);
                        GetAttributeNode.GetFixedAttributeNode readQualNameNode__ = this.readQualNameNode;
                        if (readQualNameNode__ != null) {
                            SimpleTruffleStringFormatNode formatter__ = this.formatter;
                            if (formatter__ != null) {
                                return doGetSetDescriptor(frameValue, getSetDescrValue_, readQualNameNode__, formatter__);
                            }
                        }
                    }
                    // Reached only if the first branch did not return. A GetSetDescriptor never
                    // gets here with bit 0b1 set, because the first branch handles it.
                    if ((state_0 & 0b10) != 0 && descrValue instanceof IndexedSlotDescriptor) {
                        IndexedSlotDescriptor indexedSlotDescriptorValue_ = ((IndexedSlotDescriptor) descrValue);
                        GetAttributeNode.GetFixedAttributeNode readQualNameNode_1 = this.readQualNameNode;
                        if (readQualNameNode_1 != null) {
                            SimpleTruffleStringFormatNode formatter_1 = this.formatter;
                            if (formatter_1 != null) {
                                return doIndexedSlotDescriptor(frameValue, indexedSlotDescriptorValue_, readQualNameNode_1, formatter_1);
                            }
                        }
                    }
                }
                // Discards compiled code for this node before its state is changed, so compiled
                // code never runs with a stale view of the state bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, descrValue);
            }

            /**
             * Tests GetSetDescriptor before IndexedSlotDescriptor, mirroring execute. A descriptor
             * of any other type, including null, ends in UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object descrValue) {
                int state_0 = state_0_;
                if (descrValue instanceof GetSetDescriptor) {
                    GetSetDescriptor getSetDescrValue_ = (GetSetDescriptor) descrValue;
                    GetAttributeNode.GetFixedAttributeNode readQualNameNode_shared = this.readQualNameNode;
                    GetAttributeNode.GetFixedAttributeNode readQualNameNode__;
                    if (readQualNameNode_shared != null) {
                        readQualNameNode__ = readQualNameNode_shared;
                    } else {
                        // insert adopts the new reader as a child of this node, so it joins this
                        // node's tree before it is used.
                        readQualNameNode__ = super.insert(GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___QUALNAME__));
                        if (readQualNameNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // Re-checks the field so that a reader another path has already published
                        // is not replaced. The local reader is still used for this one call.
                        if (this.readQualNameNode == null) {
                            // The store-store fence makes the child's own fields visible before
                            // the reference to it, so a fast-path reader that sees non-null also
                            // sees a fully built node.
                            VarHandle.storeStoreFence();
                            this.readQualNameNode = readQualNameNode__;
                        }
                    }
                    // The formatter follows the same create-once, fence-then-publish pattern as
                    // the attribute reader above.
                    SimpleTruffleStringFormatNode formatter_shared = this.formatter;
                    SimpleTruffleStringFormatNode formatter__;
                    if (formatter_shared != null) {
                        formatter__ = formatter_shared;
                    } else {
                        formatter__ = super.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                        if (formatter__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        if (this.formatter == null) {
                            VarHandle.storeStoreFence();
                            this.formatter = formatter__;
                        }
                    }
                    // The bit is set only after both children are published. For example, state 0
                    // becomes 0b1 here, and a later IndexedSlotDescriptor turns it into 0b11 while
                    // reusing the same two children.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doGetSetDescriptor(frameValue, getSetDescrValue_, readQualNameNode__, formatter__);
                }
                if (descrValue instanceof IndexedSlotDescriptor) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue_ = (IndexedSlotDescriptor) descrValue;
                    GetAttributeNode.GetFixedAttributeNode readQualNameNode_1_shared = this.readQualNameNode;
                    GetAttributeNode.GetFixedAttributeNode readQualNameNode_1;
                    if (readQualNameNode_1_shared != null) {
                        readQualNameNode_1 = readQualNameNode_1_shared;
                    } else {
                        // The IndexedSlotDescriptor branch repeats the shared-child setup so it
                        // works whether or not the GetSetDescriptor case has run first.
                        readQualNameNode_1 = super.insert(GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___QUALNAME__));
                        if (readQualNameNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        if (this.readQualNameNode == null) {
                            VarHandle.storeStoreFence();
                            this.readQualNameNode = readQualNameNode_1;
                        }
                    }
                    SimpleTruffleStringFormatNode formatter_1_shared = this.formatter;
                    SimpleTruffleStringFormatNode formatter_1;
                    if (formatter_1_shared != null) {
                        formatter_1 = formatter_1_shared;
                    } else {
                        formatter_1 = super.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                        if (formatter_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        if (this.formatter == null) {
                            VarHandle.storeStoreFence();
                            this.formatter = formatter_1;
                        }
                    }
                    // Adds bit 0b10 without clearing 0b1, so a node that has seen both kinds keeps
                    // both fast-path branches.
                    this.state_0_ = state_0 = state_0 | 0b10;
                    return doIndexedSlotDescriptor(frameValue, indexedSlotDescriptorValue_, readQualNameNode_1, formatter_1);
                }
                // Passes null for the child-node array, with the rejected descriptor as the only
                // value.
                throw new UnsupportedSpecializationException(this, null, descrValue);
            }

        }

    }

    /**
     * Stateless singleton factory for the __name__ builtin. Its signatures and argument rules
     * match the qualname factory.
     */
    @GeneratedBy(DescriptorBuiltins.NameNode.class)
    public static final class NameNodeFactory implements NodeFactory<NameNode> {

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();


        private NameNodeFactory() {
        }

        @Override
        public Class<NameNode> getNodeClass() {
            return NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NameNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NameNode create() {
            return new NameNodeGen();
        }

        /**
         * Node that answers __name__ for the two descriptor kinds. It needs no cached children, so
         * its only state is the two specialization bits.
         */
        @GeneratedBy(NameNode.class)
        public static final class NameNodeGen extends NameNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object descrValue) {
                // One snapshot of the state word drives both branch tests.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Needs only the bit and the type test, because neither case has children that
                    // could still be unset.
                    if ((state_0 & 0b1) != 0 && descrValue instanceof GetSetDescriptor) {
                        GetSetDescriptor getSetDescrValue_ = ((GetSetDescriptor) descrValue);
                        return doGetSetDescriptor(getSetDescrValue_);
                    }
                    if ((state_0 & 0b10) != 0 && descrValue instanceof IndexedSlotDescriptor) {
                        IndexedSlotDescriptor indexedSlotDescriptorValue_ = ((IndexedSlotDescriptor) descrValue);
                        return doIndexedSlotDescriptor(indexedSlotDescriptorValue_);
                    }
                }
                // Invalidates compiled code before the state word changes in executeAndSpecialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(descrValue);
            }

            /**
             * Same type order as execute. Anything other than the two descriptor kinds throws
             * UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(Object descrValue) {
                int state_0 = state_0_;
                if (descrValue instanceof GetSetDescriptor) {
                    GetSetDescriptor getSetDescrValue_ = (GetSetDescriptor) descrValue;
                    // Sets the bit before delegating, so later calls with the same kind take the
                    // fast path even if this call throws.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doGetSetDescriptor(getSetDescrValue_);
                }
                if (descrValue instanceof IndexedSlotDescriptor) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue_ = (IndexedSlotDescriptor) descrValue;
                    this.state_0_ = state_0 = state_0 | 0b10;
                    return doIndexedSlotDescriptor(indexedSlotDescriptorValue_);
                }
                throw new UnsupportedSpecializationException(this, null, descrValue);
            }

        }

    }

    /**
     * Holder for the check node, which has no create method. Callers get either the shared
     * uncached instance or an inlined instance bound to fields of their own node.
     */
    @GeneratedBy(DescriptorBuiltins.DescriptorCheckNode.class)
    static final class DescriptorCheckNodeGen {

        /**
         * One uncached instance serves all callers, since it keeps no state.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static DescriptorBuiltins.DescriptorCheckNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static DescriptorBuiltins.DescriptorCheckNode inline(@RequiredField(bits = 18, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(DescriptorCheckNode.class)
        @DenyReplace
        private static final class Inlined extends DescriptorCheckNode implements UnadoptableNode {

            /**
             * Accessors, not storage. Each get or set goes to the field of whichever
             * inliningTarget is passed in.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> getClassNode__field1_;
            private final ReferenceField<IsSubtypeNode> isSubtypeNode_;
            private final ReferenceField<PRaiseNode> raiseNode_;
            private final GetClassNode getClassNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(DescriptorCheckNode.class);
                this.state_0_ = target.getState(0, 18);
                this.getClassNode__field1_ = target.getReference(1, Node.class);
                this.isSubtypeNode_ = target.getReference(2, IsSubtypeNode.class);
                this.raiseNode_ = target.getReference(3, PRaiseNode.class);
                // subUpdater(1, 17) gives GetClassNode the 17 bits starting at bit 1, leaving bit
                // 0 for this node. 1 + 17 equals the 18 bits the inline method requires.
                this.getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 17), getClassNode__field1_));
            }

            @Override
            public void execute(Node inliningTarget, Object type, Object attrName, Object value) {
                // State is read from the host passed as inliningTarget, so each host keeps its own
                // bits and children.
                int state_0 = state_0_.get(inliningTarget);
                // Bit 0 alone is not trusted: both children must also be non-null, otherwise the
                // call goes through specialization, which creates them.
                if ((state_0 & 0b1) != 0) {
                    IsSubtypeNode isSubtypeNode__ = isSubtypeNode_.get(inliningTarget);
                    if (isSubtypeNode__ != null) {
                        PRaiseNode raiseNode__ = raiseNode_.get(inliningTarget);
                        if (raiseNode__ != null) {
                            // Assertion-only check that the host's state and reference fields are
                            // the ones this accessor was bound to.
                            assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_);
                            // Delegates to the static check with this host's children.
                            // GetClassNode is passed as the inlined accessor, since its state
                            // lives in the host's bits 1 to 17.
                            DescriptorCheckNode.check(inliningTarget, type, attrName, value, getClassNode_, isSubtypeNode__, raiseNode__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, type, attrName, value);
            }

            /**
             * There is a single specialization. It creates and adopts both children on the host,
             * publishes each behind a fence, sets bit 0, then runs the check. It is entered again
             * only if a child reference reads null.
             */
            private void executeAndSpecialize(Node inliningTarget, Object type, Object attrName, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                IsSubtypeNode isSubtypeNode__ = (inliningTarget.insert(IsSubtypeNode.create()));
                // A null child would look the same as the uninitialized state, so it is rejected
                // at once rather than stored.
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                isSubtypeNode_.set(inliningTarget, isSubtypeNode__);
                PRaiseNode raiseNode__ = (inliningTarget.insert(PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                raiseNode_.set(inliningTarget, raiseNode__);
                // Bit 0 is set only after both children are published, which keeps the fast-path
                // null checks redundant once the bit is visible.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_);
                DescriptorCheckNode.check(inliningTarget, type, attrName, value, getClassNode_, isSubtypeNode__, raiseNode__);
            }

        }

        /**
         * Stateless variant for callers outside a node tree. Each call passes the uncached
         * GetClassNode, IsSubtypeNode and PRaiseNode.
         */
        @GeneratedBy(DescriptorCheckNode.class)
        @DenyReplace
        private static final class Uncached extends DescriptorCheckNode implements UnadoptableNode {

            /**
             * The boundary keeps this uncached path out of compiled code.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, Object type, Object attrName, Object value) {
                DescriptorCheckNode.check(inliningTarget, type, attrName, value, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached());
            }

        }
    }

    /**
     * Cached get node. Bits 0 and 1 mark the GetSetDescriptor and IndexedSlotDescriptor
     * specializations. Bit 2 is the first PRaiseNode.Lazy and bits 3 to 6 the GetNameNode. Bit 7
     * is the second PRaiseNode.Lazy and bits 8 and 9 GetOrCreateIndexedSlots.
     */
    @GeneratedBy(DescriptorBuiltins.DescrGetNode.class)
    public static final class DescrGetNodeGen extends DescrGetNode {

        /**
         * Accessor over this class's own state_0_ field. Every inlined helper below is a sub-range
         * of it.
         */
        private static final StateField STATE_0_DescrGetNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The static helpers are shared by all instances of this class. Each call passes the node
         * itself as inliningTarget, so every instance reads its own bits and child fields.
         */
        private static final Lazy INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DescrGetNode_UPDATER.subUpdater(2, 1), ReferenceField.create(MethodHandles.lookup(), "getSetDescriptor_raiseNode__field1_", Node.class)));
        private static final GetNameNode INLINED_GET_SET_DESCRIPTOR_GET_NAME_NODE_ = GetNameNodeGen.inline(InlineTarget.create(GetNameNode.class, STATE_0_DescrGetNode_UPDATER.subUpdater(3, 4), ReferenceField.create(MethodHandles.lookup(), "getSetDescriptor_getNameNode__field1_", Node.class)));
        private static final Lazy INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DescrGetNode_UPDATER.subUpdater(7, 1), ReferenceField.create(MethodHandles.lookup(), "indexedSlotDescriptor_raiseNode__field1_", Node.class)));
        /**
         * Two bits and one reference field for the indexed-slot helper, matching the two bits and
         * one reference its inline method requires.
         */
        private static final GetOrCreateIndexedSlots INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_ = GetOrCreateIndexedSlotsNodeGen.inline(InlineTarget.create(GetOrCreateIndexedSlots.class, STATE_0_DescrGetNode_UPDATER.subUpdater(8, 2), ReferenceField.create(MethodHandles.lookup(), "indexedSlotDescriptor_getSlotsNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Also written through STATE_0_DescrGetNode_UPDATER by the inlined helpers, so bits 2 and
         * up change independently of the two specialization bits.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSetDescriptor_raiseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSetDescriptor_getNameNode__field1_;
        /**
         * The only child not held by an inlined helper. It is created on the GetSetDescriptor path
         * and passed to doGetSetDescriptor.
         */
        @Node.Child private CallUnaryMethodNode getSetDescriptor_callNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexedSlotDescriptor_raiseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexedSlotDescriptor_getSlotsNode__field1_;

        private DescrGetNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object readerValue, Object selfValue) {
            int state_0 = state_0_;
            // Masks with 0b11 rather than testing for non-zero, because inlined helpers may have
            // set higher bits while neither specialization has been chosen.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && readerValue instanceof GetSetDescriptor) {
                    GetSetDescriptor getSetDescriptorValue_ = ((GetSetDescriptor) readerValue);
                    CallUnaryMethodNode getSetDescriptor_callNode__ = this.getSetDescriptor_callNode_;
                    if (getSetDescriptor_callNode__ != null) {
                        // The node itself is the inlining target, so the static helpers read this
                        // node's state and child fields.
                        Node inliningTarget__0 = this;
                        return doGetSetDescriptor(frameValue, getSetDescriptorValue_, selfValue, inliningTarget__0, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, INLINED_GET_SET_DESCRIPTOR_GET_NAME_NODE_, getSetDescriptor_callNode__);
                    }
                }
                // This path also needs self to be a PythonAbstractObject. An IndexedSlotDescriptor
                // with any other self misses here and is rejected in executeAndSpecialize.
                if ((state_0 & 0b10) != 0 && readerValue instanceof IndexedSlotDescriptor && selfValue instanceof PythonAbstractObject) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue_ = ((IndexedSlotDescriptor) readerValue);
                    PythonAbstractObject selfValue_ = ((PythonAbstractObject) selfValue);
                    Node inliningTarget__1 = this;
                    return doIndexedSlotDescriptor(indexedSlotDescriptorValue_, selfValue_, inliningTarget__1, INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, readerValue, selfValue);
        }

        /**
         * A GetSetDescriptor is accepted with any self value, while an IndexedSlotDescriptor needs
         * a PythonAbstractObject self. For example, an IndexedSlotDescriptor read on a
         * non-PythonAbstractObject self ends in UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object readerValue, Object selfValue) {
            int state_0 = state_0_;
            Node inliningTarget_;
            if (readerValue instanceof GetSetDescriptor) {
                GetSetDescriptor getSetDescriptorValue_ = (GetSetDescriptor) readerValue;
                inliningTarget_ = this;
                // The call node is created fresh on each entry. Entry happens only when bit 0b1 is
                // unset or the call node reads null.
                CallUnaryMethodNode getSetDescriptor_callNode__ = (super.insert(CallUnaryMethodNode.create()));
                // A null call node would be indistinguishable from the uninitialized state that
                // the fast path tests for.
                Objects.requireNonNull(getSetDescriptor_callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getSetDescriptor_callNode_ = getSetDescriptor_callNode__;
                // Set after the call node is published behind the fence, so a fast-path reader
                // with bit 0b1 finds a built call node.
                this.state_0_ = state_0 = state_0 | 0b1;
                return doGetSetDescriptor(frameValue, getSetDescriptorValue_, selfValue, inliningTarget_, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, INLINED_GET_SET_DESCRIPTOR_GET_NAME_NODE_, getSetDescriptor_callNode__);
            }
            Node inliningTarget_1;
            if (readerValue instanceof IndexedSlotDescriptor && selfValue instanceof PythonAbstractObject) {
                IndexedSlotDescriptor indexedSlotDescriptorValue_ = (IndexedSlotDescriptor) readerValue;
                PythonAbstractObject selfValue_ = (PythonAbstractObject) selfValue;
                inliningTarget_1 = this;
                // No child to allocate here. Its helpers are the static inlined ones, which
                // initialize their own bits on first use.
                this.state_0_ = state_0 = state_0 | 0b10;
                return doIndexedSlotDescriptor(indexedSlotDescriptorValue_, selfValue_, inliningTarget_1, INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, readerValue, selfValue);
        }

        /**
         * Builds the exception behind a boundary so that construction stays out of compiled code.
         * The uncached path uses it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object readerValue, Object selfValue) {
            return new UnsupportedSpecializationException(thisNode_, null, readerValue, selfValue);
        }

        @NeverDefault
        public static DescrGetNode create() {
            return new DescrGetNodeGen();
        }

        @NeverDefault
        public static DescrGetNode getUncached() {
            return UNCACHED;
        }

        /**
         * Shared stateless variant. Every call supplies uncached helpers and passes itself as
         * inliningTarget.
         */
        @GeneratedBy(DescrGetNode.class)
        @DenyReplace
        private static final class Uncached extends DescrGetNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Object readerValue, Object selfValue) {
                // Invalidates on each call, since there is no specialization state that compiled
                // code could depend on.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (readerValue instanceof GetSetDescriptor) {
                    GetSetDescriptor getSetDescriptorValue_ = (GetSetDescriptor) readerValue;
                    // Same type order and same self requirement as the cached node, using uncached
                    // raise, name and call helpers.
                    return doGetSetDescriptor(frameValue, getSetDescriptorValue_, selfValue, this, PRaiseNode.Lazy.getUncached(), GetNameNodeGen.getUncached(), CallUnaryMethodNode.getUncached());
                }
                if (readerValue instanceof IndexedSlotDescriptor && selfValue instanceof PythonAbstractObject) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue_ = (IndexedSlotDescriptor) readerValue;
                    PythonAbstractObject selfValue_ = (PythonAbstractObject) selfValue;
                    return doIndexedSlotDescriptor(indexedSlotDescriptorValue_, selfValue_, this, PRaiseNode.Lazy.getUncached(), GetOrCreateIndexedSlotsNodeGen.getUncached());
                }
                throw DescrGetNodeGen.newUnsupportedSpecializationException2(this, readerValue, selfValue);
            }

        }
    }

    /**
     * Cached set node. Bits 0 and 1 mark the two specializations, bits 2 to 5 hold GetNameNode,
     * bit 6 the PRaiseNode.Lazy, and bits 7 and 8 GetOrCreateIndexedSlots. The indexed-slot path
     * receives no raise helper.
     */
    @GeneratedBy(DescriptorBuiltins.DescrSetNode.class)
    public static final class DescrSetNodeGen extends DescrSetNode {

        private static final StateField STATE_0_DescrSetNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The bit order differs from the get node: here the name helper comes before the raise
         * helper.
         */
        private static final GetNameNode INLINED_GET_SET_DESCRIPTOR_GET_NAME_NODE_ = GetNameNodeGen.inline(InlineTarget.create(GetNameNode.class, STATE_0_DescrSetNode_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "getSetDescriptor_getNameNode__field1_", Node.class)));
        private static final Lazy INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DescrSetNode_UPDATER.subUpdater(6, 1), ReferenceField.create(MethodHandles.lookup(), "getSetDescriptor_raiseNode__field1_", Node.class)));
        private static final GetOrCreateIndexedSlots INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_ = GetOrCreateIndexedSlotsNodeGen.inline(InlineTarget.create(GetOrCreateIndexedSlots.class, STATE_0_DescrSetNode_UPDATER.subUpdater(7, 2), ReferenceField.create(MethodHandles.lookup(), "indexedSlotDescriptor_getSlotsNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSetDescriptor_getNameNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSetDescriptor_raiseNode__field1_;
        /**
         * Binary call node used only on the GetSetDescriptor path, created in
         * executeAndSpecialize.
         */
        @Node.Child private CallBinaryMethodNode getSetDescriptor_callNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexedSlotDescriptor_getSlotsNode__field1_;

        private DescrSetNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object writerValue, Object selfValue, Object valueValue) {
            int state_0 = state_0_;
            // The 0b11 mask ignores the helper bits, which can be non-zero before any
            // specialization is chosen.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && writerValue instanceof GetSetDescriptor) {
                    GetSetDescriptor getSetDescriptorValue_ = ((GetSetDescriptor) writerValue);
                    CallBinaryMethodNode getSetDescriptor_callNode__ = this.getSetDescriptor_callNode_;
                    if (getSetDescriptor_callNode__ != null) {
                        Node inliningTarget__0 = this;
                        return doGetSetDescriptor(frameValue, getSetDescriptorValue_, selfValue, valueValue, inliningTarget__0, INLINED_GET_SET_DESCRIPTOR_GET_NAME_NODE_, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, getSetDescriptor_callNode__);
                    }
                }
                // As in the get node, the indexed-slot path needs self to be a
                // PythonAbstractObject, and the value to store is passed through untyped.
                if ((state_0 & 0b10) != 0 && writerValue instanceof IndexedSlotDescriptor && selfValue instanceof PythonAbstractObject) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue_ = ((IndexedSlotDescriptor) writerValue);
                    PythonAbstractObject selfValue_ = ((PythonAbstractObject) selfValue);
                    Node inliningTarget__1 = this;
                    return doIndexedSlotDescriptor(indexedSlotDescriptorValue_, selfValue_, valueValue, inliningTarget__1, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, writerValue, selfValue, valueValue);
        }

        /**
         * Tests GetSetDescriptor first, then IndexedSlotDescriptor with a PythonAbstractObject
         * self. Every other combination throws with all three values recorded.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object writerValue, Object selfValue, Object valueValue) {
            int state_0 = state_0_;
            Node inliningTarget_;
            if (writerValue instanceof GetSetDescriptor) {
                GetSetDescriptor getSetDescriptorValue_ = (GetSetDescriptor) writerValue;
                inliningTarget_ = this;
                // A fresh call node replaces any earlier one. This happens only when the fast path
                // could not use the stored one.
                CallBinaryMethodNode getSetDescriptor_callNode__ = (super.insert(CallBinaryMethodNode.create()));
                Objects.requireNonNull(getSetDescriptor_callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getSetDescriptor_callNode_ = getSetDescriptor_callNode__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return doGetSetDescriptor(frameValue, getSetDescriptorValue_, selfValue, valueValue, inliningTarget_, INLINED_GET_SET_DESCRIPTOR_GET_NAME_NODE_, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, getSetDescriptor_callNode__);
            }
            Node inliningTarget_1;
            if (writerValue instanceof IndexedSlotDescriptor && selfValue instanceof PythonAbstractObject) {
                IndexedSlotDescriptor indexedSlotDescriptorValue_ = (IndexedSlotDescriptor) writerValue;
                PythonAbstractObject selfValue_ = (PythonAbstractObject) selfValue;
                inliningTarget_1 = this;
                // Only the bit is set, because this path's single helper is a static inlined node
                // that keeps its state in bits 7 and 8.
                this.state_0_ = state_0 = state_0 | 0b10;
                return doIndexedSlotDescriptor(indexedSlotDescriptorValue_, selfValue_, valueValue, inliningTarget_1, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, writerValue, selfValue, valueValue);
        }

        /**
         * Only a cached form is offered; this class has no uncached instance.
         */
        @NeverDefault
        public static DescrSetNode create() {
            return new DescrSetNodeGen();
        }
    }

    /**
     * Cached delete node. Bits 0 and 1 are the specializations, bit 2 a PRaiseNode.Lazy and bits 3
     * to 6 GetNameNode. Bit 7 is a branch profile, bit 8 a second PRaiseNode.Lazy, bits 9 and 10
     * GetOrCreateIndexedSlots and bits 11 and 12 a condition profile.
     */
    @GeneratedBy(DescriptorBuiltins.DescrDeleteNode.class)
    public static final class DescrDeleteNodeGen extends DescrDeleteNode {

        private static final StateField STATE_0_DescrDeleteNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final Lazy INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(2, 1), ReferenceField.create(MethodHandles.lookup(), "getSetDescriptor_raiseNode__field1_", Node.class)));
        private static final GetNameNode INLINED_GET_SET_DESCRIPTOR_GET_NAME_NODE_ = GetNameNodeGen.inline(InlineTarget.create(GetNameNode.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(3, 4), ReferenceField.create(MethodHandles.lookup(), "getSetDescriptor_getNameNode__field1_", Node.class)));
        /**
         * The branch profile needs a single state bit and no reference field, so its InlineTarget
         * has only the state sub-updater.
         */
        private static final InlinedBranchProfile INLINED_GET_SET_DESCRIPTOR_BRANCH_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(7, 1)));
        private static final Lazy INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "indexedSlotDescriptor_raiseNode__field1_", Node.class)));
        private static final GetOrCreateIndexedSlots INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_ = GetOrCreateIndexedSlotsNodeGen.inline(InlineTarget.create(GetOrCreateIndexedSlots.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(9, 2), ReferenceField.create(MethodHandles.lookup(), "indexedSlotDescriptor_getSlotsNode__field1_", Node.class)));
        /**
         * The condition profile takes two state bits and no reference field. It ends at bit 12,
         * the highest bit any helper of this node uses.
         */
        private static final InlinedConditionProfile INLINED_INDEXED_SLOT_DESCRIPTOR_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(11, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSetDescriptor_raiseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSetDescriptor_getNameNode__field1_;
        /**
         * Binary call node used only on the GetSetDescriptor path.
         */
        @Node.Child private CallBinaryMethodNode getSetDescriptor_callNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexedSlotDescriptor_raiseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexedSlotDescriptor_getSlotsNode__field1_;

        private DescrDeleteNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object deleterValue, Object selfValue) {
            int state_0 = state_0_;
            // Masking with 0b11 keeps profile and helper bits from being taken as a chosen
            // specialization.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && deleterValue instanceof GetSetDescriptor) {
                    GetSetDescriptor getSetDescriptorValue_ = ((GetSetDescriptor) deleterValue);
                    CallBinaryMethodNode getSetDescriptor_callNode__ = this.getSetDescriptor_callNode_;
                    if (getSetDescriptor_callNode__ != null) {
                        Node inliningTarget__0 = this;
                        // Passes the branch profile along with the raise, name and call helpers,
                        // all read from this node's own fields.
                        return doGetSetDescriptor(frameValue, getSetDescriptorValue_, selfValue, inliningTarget__0, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, INLINED_GET_SET_DESCRIPTOR_GET_NAME_NODE_, getSetDescriptor_callNode__, INLINED_GET_SET_DESCRIPTOR_BRANCH_PROFILE_);
                    }
                }
                if ((state_0 & 0b10) != 0 && deleterValue instanceof IndexedSlotDescriptor && selfValue instanceof PythonAbstractObject) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue_ = ((IndexedSlotDescriptor) deleterValue);
                    PythonAbstractObject selfValue_ = ((PythonAbstractObject) selfValue);
                    Node inliningTarget__1 = this;
                    // The indexed-slot path gets its own raise helper, the slot helper and the
                    // condition profile.
                    return doIndexedSlotDescriptor(indexedSlotDescriptorValue_, selfValue_, inliningTarget__1, INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_, INLINED_INDEXED_SLOT_DESCRIPTOR_PROFILE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, deleterValue, selfValue);
        }

        /**
         * Same selection order as execute, creating the call node only for GetSetDescriptor. Other
         * combinations throw with both values recorded.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object deleterValue, Object selfValue) {
            int state_0 = state_0_;
            Node inliningTarget_;
            if (deleterValue instanceof GetSetDescriptor) {
                GetSetDescriptor getSetDescriptorValue_ = (GetSetDescriptor) deleterValue;
                inliningTarget_ = this;
                // Created fresh whenever the fast path could not use a stored call node, then
                // published behind the fence before the bit.
                CallBinaryMethodNode getSetDescriptor_callNode__ = (super.insert(CallBinaryMethodNode.create()));
                Objects.requireNonNull(getSetDescriptor_callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getSetDescriptor_callNode_ = getSetDescriptor_callNode__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return doGetSetDescriptor(frameValue, getSetDescriptorValue_, selfValue, inliningTarget_, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, INLINED_GET_SET_DESCRIPTOR_GET_NAME_NODE_, getSetDescriptor_callNode__, INLINED_GET_SET_DESCRIPTOR_BRANCH_PROFILE_);
            }
            Node inliningTarget_1;
            if (deleterValue instanceof IndexedSlotDescriptor && selfValue instanceof PythonAbstractObject) {
                IndexedSlotDescriptor indexedSlotDescriptorValue_ = (IndexedSlotDescriptor) deleterValue;
                PythonAbstractObject selfValue_ = (PythonAbstractObject) selfValue;
                inliningTarget_1 = this;
                // Sets only the specialization bit, because the profiles and helpers start from
                // their zero state bits.
                this.state_0_ = state_0 = state_0 | 0b10;
                return doIndexedSlotDescriptor(indexedSlotDescriptorValue_, selfValue_, inliningTarget_1, INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_, INLINED_INDEXED_SLOT_DESCRIPTOR_PROFILE_);
            }
            throw new UnsupportedSpecializationException(this, null, deleterValue, selfValue);
        }

        @NeverDefault
        public static DescrDeleteNode create() {
            return new DescrDeleteNodeGen();
        }
    }

    /**
     * Helper that returns an object's indexed-slot array, via doGet when the array is present and
     * doCreate when it is null. The inlined form needs two host bits, 0b1 for get and 0b10 for
     * create. The create path keeps its own helpers in a separate CreateData child, so their 25
     * state bits do not come out of the host.
     */
    @GeneratedBy(DescriptorBuiltins.GetOrCreateIndexedSlots.class)
    static final class GetOrCreateIndexedSlotsNodeGen {

        /**
         * Accessor over CreateData's create_state_0_ field, not over the host, which is why it is
         * looked up through CreateData.
         */
        private static final StateField CREATE__GET_OR_CREATE_INDEXED_SLOTS_CREATE_STATE_0_UPDATER = StateField.create(CreateData.lookup_(), "create_state_0_");
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object node, Object instance) {
            return new UnsupportedSpecializationException(thisNode_, null, node, instance);
        }

        @NeverDefault
        public static GetOrCreateIndexedSlots getUncached() {
            return UNCACHED;
        }

        /**
         * The host must provide two state bits and one node reference, which is where the
         * CreateData child is stored.
         */
        @NeverDefault
        public static GetOrCreateIndexedSlots inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(GetOrCreateIndexedSlots.class)
        @DenyReplace
        private static final class Inlined extends GetOrCreateIndexedSlots implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<CreateData> create_cache;
            private final GetIndexedSlotsCountNode create_getIndexedSlotsCountNode_;
            private final GetClassNode create_getClassNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetOrCreateIndexedSlots.class);
                // Bits 0 and 1 of the host's range, bit 0 for the get case and bit 1 for the
                // create case.
                this.state_0_ = target.getState(0, 2);
                this.create_cache = target.getReference(1, CreateData.class);
                // The slot-count helper takes bits 0 to 7 of CreateData's state and three of its
                // fields. GetClassNode below takes bits 8 to 24, so the two never overlap.
                this.create_getIndexedSlotsCountNode_ = GetIndexedSlotsCountNodeGen.inline(InlineTarget.create(GetIndexedSlotsCountNode.class, CREATE__GET_OR_CREATE_INDEXED_SLOTS_CREATE_STATE_0_UPDATER.subUpdater(0, 8), ReferenceField.create(CreateData.lookup_(), "create_getIndexedSlotsCountNode__field1_", Node.class), ReferenceField.create(CreateData.lookup_(), "create_getIndexedSlotsCountNode__field2_", Object.class), ReferenceField.create(CreateData.lookup_(), "create_getIndexedSlotsCountNode__field3_", Node.class)));
                this.create_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, CREATE__GET_OR_CREATE_INDEXED_SLOTS_CREATE_STATE_0_UPDATER.subUpdater(8, 17), ReferenceField.create(CreateData.lookup_(), "create_getClassNode__field1_", Node.class)));
            }

            @Override
            Object[] execute(Node inliningTarget, PythonAbstractObject node) {
                // The guards below are re-tested on each call, so one node can serve objects with
                // and without an array and end up with both bits set.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // Get is chosen whenever the object already has its array; doGet needs no
                    // cached data.
                    if ((state_0 & 0b1) != 0 && node.getIndexedSlots() != null) {
                        return doGet(node);
                    }
                    if ((state_0 & 0b10) != 0) {
                        // A missing CreateData falls through to specialization, which inserts one.
                        // The bit alone is not enough.
                        CreateData s1_ = create_cache.get(inliningTarget);
                        // The null-array test repeats here because an object seen earlier may have
                        // gained its array since.
                        if (s1_ != null && node.getIndexedSlots() == null) {
                            return doCreate(s1_, node, create_getIndexedSlotsCountNode_, create_getClassNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, node);
            }

            /**
             * Checks the present-array case first, so an object with an array never reaches the
             * create path.
             */
            private Object[] executeAndSpecialize(Node inliningTarget, PythonAbstractObject node) {
                int state_0 = state_0_.get(inliningTarget);
                if (node.getIndexedSlots() != null) {
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b1);
                    return doGet(node);
                }
                if (node.getIndexedSlots() == null) {
                    // Inserts a new CreateData each time this branch runs. That happens only when
                    // bit 0b10 is unset or the stored cache reads null.
                    CreateData s1_ = inliningTarget.insert(new CreateData());
                    // The fence makes the new CreateData visible before its reference is stored,
                    // and the reference before the bit.
                    VarHandle.storeStoreFence();
                    create_cache.set(inliningTarget, s1_);
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b10);
                    // Passes the CreateData as inliningTarget, because the inlined count and class
                    // helpers keep their state and children in its fields.
                    return doCreate(s1_, node, create_getIndexedSlotsCountNode_, create_getClassNode_);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, node);
            }

        }

        /**
         * Node that owns the create path's helper state. It is adopted under the host node, and
         * its fields are reached only through the StateField and ReferenceField accessors built
         * above.
         */
        @GeneratedBy(GetOrCreateIndexedSlots.class)
        @DenyReplace
        private static final class CreateData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * 25 bits are in use: 8 for the slot-count helper and 17 for GetClassNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int create_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node create_getIndexedSlotsCountNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object create_getIndexedSlotsCountNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node create_getIndexedSlotsCountNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node create_getClassNode__field1_;

            CreateData() {
            }

            /**
             * Gives the accessor factories private access to CreateData's fields, which the outer
             * class's static initializer could not otherwise reflect on.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Stateless variant kept off compiled code by its boundary. It follows the same choice as
         * the inlined form.
         */
        @GeneratedBy(GetOrCreateIndexedSlots.class)
        @DenyReplace
        private static final class Uncached extends GetOrCreateIndexedSlots implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object[] execute(Node inliningTarget, PythonAbstractObject node) {
                if (node.getIndexedSlots() != null) {
                    return doGet(node);
                }
                if (node.getIndexedSlots() == null) {
                    // Passes the caller's inliningTarget straight to doCreate together with
                    // uncached count and class helpers, since there is no CreateData here.
                    return doCreate(inliningTarget, node, GetIndexedSlotsCountNodeGen.getUncached(), GetClassNode.getUncached());
                }
                throw GetOrCreateIndexedSlotsNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, node);
            }

        }
    }
}
