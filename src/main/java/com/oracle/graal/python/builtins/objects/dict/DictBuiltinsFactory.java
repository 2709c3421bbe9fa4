/*
 * Supplies the node classes and their factories that run the dict built-in operations on PDict
 * receivers. Each node keeps a bit set in state_0_. On a call whose input matches no active bit,
 * it drops to the interpreter, sets the bit for the case it picked and calls the matching
 * DictBuiltins method. Cached helper nodes are built once, adopted with insert, fenced and only
 * then published, so a reader that sees a non-null field sees a built node. Inlined helpers keep
 * their state in a slice of the same int and in reserved child fields. getFactories returns every
 * factory's singleton as one list.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyDictSetDefault;
import com.oracle.graal.python.lib.PyDictSetDefaultNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.CallTernaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own. It groups one factory per operation, plus DispatchMissingNodeGen,
 * which offers a create method but has no factory and is not listed by getFactories.
 */
@GeneratedBy(DictBuiltins.class)
public final class DictBuiltinsFactory {

    /**
     * Returns an immutable list of the 23 factory singletons in a fixed order. A raw NodeFactory
     * array is used because Java cannot create a generic array. Package-private factories such as
     * SetDefaultNodeFactory, OrNodeFactory and IOrNodeFactory are reachable here only because they
     * are nested in this class. Each getInstance call triggers that factory's class
     * initialisation, which builds its singleton, so no entry is null, and List.of rejects null
     * entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{InitNodeFactory.getInstance(), SetDefaultNodeFactory.getInstance(),
                PopNodeFactory.getInstance(), PopItemNodeFactory.getInstance(), KeysNodeFactory.getInstance(),
                ItemsNodeFactory.getInstance(), GetNodeFactory.getInstance(), GetItemNodeFactory.getInstance(),
                SetItemNodeFactory.getInstance(), DelItemNodeFactory.getInstance(), IterNodeFactory.getInstance(),
                ReversedNodeFactory.getInstance(), EqNodeFactory.getInstance(), ContainsNodeFactory.getInstance(),
                LenNodeFactory.getInstance(), CopyNodeFactory.getInstance(), ClearNodeFactory.getInstance(),
                ValuesNodeFactory.getInstance(), UpdateNodeFactory.getInstance(), FromKeysNodeFactory.getInstance(),
                OrNodeFactory.getInstance(), IOrNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance()});
    }

    /**
     * Factory for the node that initialises a dict from positional and keyword arguments. Every
     * create call returns a fresh node that no other caller shares.
     */
    @GeneratedBy(DictBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<DictBuiltins.InitNode> {

        /**
         * Chooses among four cases by argument counts alone. Exactly one positional argument goes
         * to doVarargs, whatever the keywords. No positionals with keywords goes to doKeywords, no
         * arguments at all to doEmpty, and two or more positionals to doGeneric. For a PDict self
         * these tests cover every combination of counts, so only a non-PDict self reaches the
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(DictBuiltins.InitNode.class)
        public static final class InitNodeGen extends DictBuiltins.InitNode {

            /**
             * Handle through which the inlined add-all helper reads and writes state_0_. Bits 0 to
             * 3 are this node's case bits, and subUpdater hands the helper its own slice further
             * up.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * CompilationFinal lets compiled code fold the bit set into a constant. That is why
             * every write to it happens only after transferToInterpreterAndInvalidate has
             * discarded such code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slot owned by INLINED_ADD_ALL_TO_OTHER. The inlined helper is one static
             * object shared by all nodes, so whatever child it caches has to be stored in the host
             * node, here.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOther_field1_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object[] argsValue,
                            PKeyword[] kwargsValue) {
                // Reads the state once into a local, so every test in this call sees the same bits
                // even if another thread widens state_0_ meanwhile. The 0b1111 test asks whether
                // any of the four cases is active before the type test is paid.
                int state_0 = state_0_;
                if ((state_0 & 0b1111) != 0 /* is-active doVarargs(VirtualFrame, PDict, Object[], PKeyword[], Node, HashingStorageAddAllToOther) || doKeywords(VirtualFrame, PDict, Object[], PKeyword[], Node, HashingStorageAddAllToOther) || doEmpty(PDict, Object[], PKeyword[]) || doGeneric(PDict, Object[], PKeyword[]) */) {
                    if (selfValue instanceof PDict) {
                        PDict self = (PDict) selfValue;
                        // The case bit and the count guard must both hold. With only doEmpty
                        // active, a call with one positional skips this branch, falls through and
                        // respecialises, which then adds bit 0b1.
                        if ((state_0 & 0b1) != 0 /* is-active doVarargs(VirtualFrame, PDict, Object[], PKeyword[], Node, HashingStorageAddAllToOther) */ && argsValue.length == 1) {
                            return doVarargs(frameValue, self, argsValue, kwargsValue, this, INLINED_ADD_ALL_TO_OTHER);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doKeywords(VirtualFrame, PDict, Object[], PKeyword[], Node, HashingStorageAddAllToOther) */ && argsValue.length == 0 && kwargsValue.length > 0) {
                            return doKeywords(frameValue, self, argsValue, kwargsValue, this, INLINED_ADD_ALL_TO_OTHER);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doEmpty(PDict, Object[], PKeyword[]) */ && argsValue.length == 0 && kwargsValue.length == 0) {
                            return DictBuiltins.InitNode.doEmpty(self, argsValue, kwargsValue);
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doGeneric(PDict, Object[], PKeyword[]) */ && argsValue.length > 1) {
                            return doGeneric(self, argsValue, kwargsValue);
                        }
                    }
                }
                // Reached when no active case matched the input. Invalidating first throws away
                // compiled code that assumed the old bit set, before executeAndSpecialize widens
                // it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, argsValue, kwargsValue);
            }

            /**
             * Tests the same guards in the same order as execute, but ORs the chosen bit into
             * state_0_ before calling the case, so later calls with that shape take the fast path.
             * Bits are only ever added here. Example: a first call with an empty args array and
             * two keywords sets bit 0b10, state_0_ becomes 2, and later calls of that shape
             * dispatch to doKeywords directly.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue,
                            Object[] argsValue,
                            PKeyword[] kwargsValue) {
                // The host node serves as inlining target, because the inlined helper finds its
                // state bits and child slot through the node it is given.
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    if (argsValue.length == 1) {
                        state_0 = state_0_ = state_0 | 0b1 /* add-active doVarargs(VirtualFrame, PDict, Object[], PKeyword[], Node, HashingStorageAddAllToOther) */;
                        return doVarargs(frameValue, self, argsValue, kwargsValue, inliningTarget, INLINED_ADD_ALL_TO_OTHER);
                    }
                    if (argsValue.length == 0 && kwargsValue.length > 0) {
                        state_0 = state_0_ = state_0 | 0b10 /* add-active doKeywords(VirtualFrame, PDict, Object[], PKeyword[], Node, HashingStorageAddAllToOther) */;
                        return doKeywords(frameValue, self, argsValue, kwargsValue, inliningTarget, INLINED_ADD_ALL_TO_OTHER);
                    }
                    if (argsValue.length == 0 && kwargsValue.length == 0) {
                        state_0 = state_0_ = state_0 | 0b100 /* add-active doEmpty(PDict, Object[], PKeyword[]) */;
                        return DictBuiltins.InitNode.doEmpty(self, argsValue, kwargsValue);
                    }
                    if (argsValue.length > 1) {
                        state_0 = state_0_ = state_0 | 0b1000 /* add-active doGeneric(PDict, Object[], PKeyword[]) */;
                        return doGeneric(self, argsValue, kwargsValue);
                    }
                }
                // Only a non-PDict self gets here. The null children argument means no argument
                // nodes are attached to the error.
                throw new UnsupportedSpecializationException(this, null, selfValue, argsValue, kwargsValue);
            }

            /**
             * One static helper for all InitNodeGen instances. Its per-node state is bits 4 and 5
             * of state_0_ (offset 4, length 2) plus addAllToOther_field1_. The slice starts right
             * after case bits 0 to 3, so a fifth case bit at position 4 would collide with it.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOther_field1_", Node.class)));
        }

        /**
         * Singleton returned by getInstance and listed by getFactories. The factory keeps no
         * state, so one instance serves every caller.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        /**
         * Builds a new node with every case bit clear, so its first execution always goes through
         * specialisation. NeverDefault promises a non-null result to callers that use this as a
         * cache initialiser.
         */
        @NeverDefault
        public static DictBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        public static NodeFactory<DictBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.InitNode> getNodeClass() {
            return DictBuiltins.InitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature, and it takes no parameters.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each value that execute receives after the frame: self, the
            // positional array and the keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }
    }

    /**
     * Package-private, unlike most factories here, so code outside the package reaches it only
     * through the list from getFactories.
     */
    @GeneratedBy(DictBuiltins.SetDefaultNode.class)
    static final class SetDefaultNodeFactory implements NodeFactory<DictBuiltins.SetDefaultNode> {

        /**
         * Has a single case: a PDict self is passed with the key and the default value to doIt,
         * together with the inlined setdefault helper. Any other self ends in
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(DictBuiltins.SetDefaultNode.class)
        static final class SetDefaultNodeGen extends DictBuiltins.SetDefaultNode {

            private static final InlineSupport.StateField STATE_0_SetDefaultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Twelve child slots reserved for INLINED_SET_DEFAULT_. The helper decides what each
             * holds, and the count has to match the twelve ReferenceField entries passed to it
             * below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field12_;

            private SetDefaultNodeGen() {
            }

            /**
             * The fast path needs only bit 0b1 and a PDict self. The key and value go to doIt
             * unchanged, with no check of their own.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue,
                            Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, PDict, Object, Object, Node, PyDictSetDefault) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    return doIt(frameValue, self, keyValue, value, this, INLINED_SET_DEFAULT_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, keyValue, value);
            }

            /**
             * Any PDict self activates the single case. The key and default take no part in the
             * guard.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue,
                            Object value) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doIt(VirtualFrame, PDict, Object, Object, Node, PyDictSetDefault) */;
                    return doIt(frameValue, self, keyValue, value, inliningTarget, INLINED_SET_DEFAULT_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue, value);
            }

            /**
             * Bits 1 through 28 of state_0_ (offset 1, length 28) belong to the inlined setdefault
             * helper. That leaves bit 0 for doIt and only bits 29 to 31 free, so this node has
             * little room for further cases.
             */
            private static final PyDictSetDefault INLINED_SET_DEFAULT_ = PyDictSetDefaultNodeGen.inline(InlineSupport.InlineTarget.create(PyDictSetDefault.class, STATE_0_SetDefaultNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field12_", Node.class)));
        }

        private static final SetDefaultNodeFactory SET_DEFAULT_NODE_FACTORY_INSTANCE = new SetDefaultNodeFactory();

        private SetDefaultNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.SetDefaultNode create() {
            return new SetDefaultNodeGen();
        }

        static NodeFactory<DictBuiltins.SetDefaultNode> getInstance() {
            return SET_DEFAULT_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.SetDefaultNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.SetDefaultNode> getNodeClass() {
            return DictBuiltins.SetDefaultNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }
    }

    /**
     * Factory for the pop-with-default node. It accepts only the empty creation signature.
     */
    @GeneratedBy(DictBuiltins.PopNode.class)
    public static final class PopNodeFactory implements NodeFactory<DictBuiltins.PopNode> {

        /**
         * Handles pop on a PDict through popDefault. That method receives a condition profile, an
         * inlined delete helper and a lazy raise helper, all of which keep their state inside this
         * node rather than in children of their own.
         */
        @GeneratedBy(DictBuiltins.PopNode.class)
        public static final class PopNodeGen extends DictBuiltins.PopNode {

            private static final InlineSupport.StateField STATE_0_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Three child slots for the delete helper and one for the lazy raise helper. Each is
             * named in the matching ReferenceField below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private PopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue,
                            Object defValue) {
                int state_0 = state_0_;
                // Only the receiver is type-checked. The key and the default are forwarded
                // untouched.
                if ((state_0 & 0b1) != 0 /* is-active popDefault(VirtualFrame, PDict, Object, Object, Node, InlinedConditionProfile, HashingStorageDelItem, Lazy) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    return DictBuiltins.PopNode.popDefault(frameValue, self, keyValue, defValue, this, INLINED_HAS_KEY_PROFILE_, INLINED_DEL_ITEM_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, keyValue, defValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue,
                            Object defValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active popDefault(VirtualFrame, PDict, Object, Object, Node, InlinedConditionProfile, HashingStorageDelItem, Lazy) */;
                    return DictBuiltins.PopNode.popDefault(frameValue, self, keyValue, defValue, inliningTarget, INLINED_HAS_KEY_PROFILE_, INLINED_DEL_ITEM_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue, defValue);
            }

            /**
             * State layout: bit 0 is the popDefault case, bits 1 and 2 the profile, bits 3 to 5
             * the delete helper, and bit 6 the raise helper. Each slice starts where the previous
             * one ends (1+2=3, 3+3=6), so none overlap.
             */
            private static final InlinedConditionProfile INLINED_HAS_KEY_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PopNode_UPDATER.subUpdater(1, 2)));
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class, STATE_0_PopNode_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PopNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        }

        private static final PopNodeFactory POP_NODE_FACTORY_INSTANCE = new PopNodeFactory();

        private PopNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.PopNode create() {
            return new PopNodeGen();
        }

        public static NodeFactory<DictBuiltins.PopNode> getInstance() {
            return POP_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.PopNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.PopNode> getNodeClass() {
            return DictBuiltins.PopNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }
    }

    /**
     * Factory for the node that removes and returns one item from a dict.
     */
    @GeneratedBy(DictBuiltins.PopItemNode.class)
    public static final class PopItemNodeFactory implements NodeFactory<DictBuiltins.PopItemNode> {

        /**
         * Delegates to popItem with the inlined pop helper, a cached object factory and the lazy
         * raise helper. Only the factory is an ordinary cached child.
         */
        @GeneratedBy(DictBuiltins.PopItemNode.class)
        public static final class PopItemNodeGen extends DictBuiltins.PopItemNode {

            private static final InlineSupport.StateField STATE_0_PopItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Four int slots and one child slot for INLINED_POP_NODE_. The ints are
             * CompilationFinal, so values the helper caches in them fold into compiled code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node popNode__field5_;
            /**
             * Ordinary cached child. Null means the case has not been set up yet, which is why the
             * fast path checks it as well as the state bit.
             */
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private PopItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active popItem(PDict, Node, HashingStoragePop, PythonObjectFactory, Lazy) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = factory_;
                    // The null check keeps the fast path correct even if a thread sees the state
                    // bit before it sees the stored factory, because the bit and the field are
                    // separate writes.
                    if (factoryValue != null) {
                        return DictBuiltins.PopItemNode.popItem(self, this, INLINED_POP_NODE_, factoryValue, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    // insert adopts the new factory as a child of this node. requireNonNull
                    // enforces the never-default rule, because a null factory_ is what marks the
                    // cache as empty.
                    PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the factory's construction before the store to factory_, so
                    // another thread that reads a non-null factory_ sees a fully built object.
                    VarHandle.storeStoreFence();
                    factory_ = factoryValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active popItem(PDict, Node, HashingStoragePop, PythonObjectFactory, Lazy) */;
                    return DictBuiltins.PopItemNode.popItem(self, inliningTarget, INLINED_POP_NODE_, factoryValue, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * The pop helper owns bits 1 to 5 (offset 1, length 5) and the raise helper bit 6. Bit
             * 0 is the single case bit.
             */
            private static final HashingStorageNodes.HashingStoragePop INLINED_POP_NODE_ = HashingStorageNodesFactory.HashingStoragePopNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStoragePop.class, STATE_0_PopItemNode_UPDATER.subUpdater(1, 5), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field4_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "popNode__field5_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PopItemNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        }

        private static final PopItemNodeFactory POP_ITEM_NODE_FACTORY_INSTANCE = new PopItemNodeFactory();

        private PopItemNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.PopItemNode create() {
            return new PopItemNodeGen();
        }

        public static NodeFactory<DictBuiltins.PopItemNode> getInstance() {
            return POP_ITEM_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.PopItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.PopItemNode> getNodeClass() {
            return DictBuiltins.PopItemNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
    }

    /**
     * Factory for the node that returns a dict's keys view.
     */
    @GeneratedBy(DictBuiltins.KeysNode.class)
    public static final class KeysNodeFactory implements NodeFactory<DictBuiltins.KeysNode> {

        /**
         * Returns the keys view built by keys with a cached object factory. Nothing is inlined, so
         * state_0_ is a plain field and carries no unsafe-access marker.
         */
        @GeneratedBy(DictBuiltins.KeysNode.class)
        public static final class KeysNodeGen extends DictBuiltins.KeysNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private KeysNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue) {
                int state_0 = state_0_;
                // state_0 != 0 is enough because 0b1 is the only bit this node ever sets.
                if (state_0 != 0 /* is-active keys(PDict, PythonObjectFactory) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = factory_;
                    if (factoryValue != null) {
                        return keys(self, factoryValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Declared to return PDictView, the type keys produces; execute widens it to Object
             * for its callers.
             */
            private PDictView executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active keys(PDict, PythonObjectFactory) */;
                    return keys(self, factoryValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private static final KeysNodeFactory KEYS_NODE_FACTORY_INSTANCE = new KeysNodeFactory();

        private KeysNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.KeysNode create() {
            return new KeysNodeGen();
        }

        public static NodeFactory<DictBuiltins.KeysNode> getInstance() {
            return KEYS_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.KeysNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.KeysNode> getNodeClass() {
            return DictBuiltins.KeysNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
    }

    /**
     * Factory for the node that returns a dict's items view.
     */
    @GeneratedBy(DictBuiltins.ItemsNode.class)
    public static final class ItemsNodeFactory implements NodeFactory<DictBuiltins.ItemsNode> {

        /**
         * Same shape as the keys node, but delegates to the static items method. The only cached
         * value is the object factory used to build the view.
         */
        @GeneratedBy(DictBuiltins.ItemsNode.class)
        public static final class ItemsNodeGen extends DictBuiltins.ItemsNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private ItemsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue) {
                int state_0 = state_0_;
                // The single case bit and a PDict self both have to hold before the cached factory
                // is read.
                if (state_0 != 0 /* is-active items(PDict, PythonObjectFactory) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = factory_;
                    if (factoryValue != null) {
                        return DictBuiltins.ItemsNode.items(self, factoryValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private PDictView executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active items(PDict, PythonObjectFactory) */;
                    return DictBuiltins.ItemsNode.items(self, factoryValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private static final ItemsNodeFactory ITEMS_NODE_FACTORY_INSTANCE = new ItemsNodeFactory();

        private ItemsNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.ItemsNode create() {
            return new ItemsNodeGen();
        }

        public static NodeFactory<DictBuiltins.ItemsNode> getInstance() {
            return ITEMS_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.ItemsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.ItemsNode> getNodeClass() {
            return DictBuiltins.ItemsNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
    }

    /**
     * Factory for the lookup-with-default node.
     */
    @GeneratedBy(DictBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<DictBuiltins.GetNode> {

        /**
         * Looks a key up in a PDict through doWithDefault with an inlined item-lookup helper. The
         * key and the default are forwarded unchecked, and the frame is passed through to the
         * lookup.
         */
        @GeneratedBy(DictBuiltins.GetNode.class)
        public static final class GetNodeGen extends DictBuiltins.GetNode {

            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue,
                            Object defaultObjValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doWithDefault(VirtualFrame, PDict, Object, Object, Node, HashingStorageGetItem) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    return DictBuiltins.GetNode.doWithDefault(frameValue, self, keyValue, defaultObjValue, this, INLINED_GET_ITEM_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, keyValue, defaultObjValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue,
                            Object defaultObjValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doWithDefault(VirtualFrame, PDict, Object, Object, Node, HashingStorageGetItem) */;
                    return DictBuiltins.GetNode.doWithDefault(frameValue, self, keyValue, defaultObjValue, inliningTarget, INLINED_GET_ITEM_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue, defaultObjValue);
            }

            /**
             * The lookup helper owns bits 1 to 3 and three child slots. Bit 0 is the only case
             * bit.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_GetNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
        }

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        private GetNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        public static NodeFactory<DictBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.GetNode> getNodeClass() {
            return DictBuiltins.GetNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }
    }

    /**
     * Factory for the subscript lookup node.
     */
    @GeneratedBy(DictBuiltins.GetItemNode.class)
    public static final class GetItemNodeFactory implements NodeFactory<DictBuiltins.GetItemNode> {

        /**
         * Subscription on a PDict. getItem receives a condition profile, the inlined lookup helper
         * and a PRaiseNode kept as an ordinary cached child rather than an inlined lazy helper.
         */
        @GeneratedBy(DictBuiltins.GetItemNode.class)
        public static final class GetItemNodeGen extends DictBuiltins.GetItemNode {

            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            /**
             * Built eagerly with the case, even if no lookup ever fails. Null until the first
             * specialisation.
             */
            @Node.Child private PRaiseNode raiseNode_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getItem(VirtualFrame, PDict, Object, Node, InlinedConditionProfile, HashingStorageGetItem, PRaiseNode) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PRaiseNode raiseNodeValue = raiseNode_;
                    if (raiseNodeValue != null) {
                        return getItem(frameValue, self, keyValue, this, INLINED_NOT_FOUND_PROFILE_, INLINED_GET_ITEM_, raiseNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, keyValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    // The raise node is created on the first successful specialisation and then
                    // reused for every later failed lookup.
                    PRaiseNode raiseNodeValue = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    raiseNode_ = raiseNodeValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active getItem(VirtualFrame, PDict, Object, Node, InlinedConditionProfile, HashingStorageGetItem, PRaiseNode) */;
                    return getItem(frameValue, self, keyValue, inliningTarget, INLINED_NOT_FOUND_PROFILE_, INLINED_GET_ITEM_, raiseNodeValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue);
            }

            /**
             * The profile takes bits 1 and 2, the lookup helper bits 3 to 5 (3+3=6). Bit 0 is the
             * case bit.
             */
            private static final InlinedConditionProfile INLINED_NOT_FOUND_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetItemNode_UPDATER.subUpdater(1, 2)));
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_GetItemNode_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
        }

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        private GetItemNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.GetItemNode create() {
            return new GetItemNodeGen();
        }

        public static NodeFactory<DictBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.GetItemNode> getNodeClass() {
            return DictBuiltins.GetItemNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }
    }

    /**
     * Calls the hook named by SpecialMethodSlot.Missing. missing receives a
     * LookupAndCallBinaryNode bound to that slot and a lazy raise helper. The single case has no
     * type guard, so any self and key are accepted and no UnsupportedSpecializationException can
     * arise. There is no factory; callers obtain it through create.
     */
    @GeneratedBy(DictBuiltins.DispatchMissingNode.class)
    protected static final class DispatchMissingNodeGen extends DictBuiltins.DispatchMissingNode {

        private static final InlineSupport.StateField STATE_0_DispatchMissingNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Binary call node created once for the Missing slot and reused on every later call.
         */
        @Node.Child private LookupAndCallBinaryNode callMissing_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private DispatchMissingNodeGen() {
        }

        @Override
        protected Object execute(VirtualFrame frameValue,
                        Object selfValue,
                        Object keyValue) {
            int state_0 = state_0_;
            // Only the bit and the cached node are checked, because the case applies to every
            // input.
            if ((state_0 & 0b1) != 0 /* is-active missing(VirtualFrame, Object, Object, Node, LookupAndCallBinaryNode, Lazy) */) {
                LookupAndCallBinaryNode callMissingValue = callMissing_;
                if (callMissingValue != null) {
                    return DictBuiltins.DispatchMissingNode.missing(frameValue, selfValue, keyValue, this, callMissingValue, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, selfValue, keyValue);
        }

        /**
         * Always succeeds: the first call creates and publishes the lookup node, sets bit 0b1 and
         * calls missing.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue,
                        Object selfValue,
                        Object keyValue) {
            Node inliningTarget = this;
            int state_0 = state_0_;
            LookupAndCallBinaryNode callMissingValue = insert(LookupAndCallBinaryNode.create(SpecialMethodSlot.Missing));
            Objects.requireNonNull(callMissingValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            callMissing_ = callMissingValue;
            state_0 = state_0_ = state_0 | 0b1 /* add-active missing(VirtualFrame, Object, Object, Node, LookupAndCallBinaryNode, Lazy) */;
            return DictBuiltins.DispatchMissingNode.missing(frameValue, selfValue, keyValue, inliningTarget, callMissingValue, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static DictBuiltins.DispatchMissingNode create() {
            return new DispatchMissingNodeGen();
        }

        /**
         * The lazy raise helper owns bit 1 and one child slot. Bit 0 is the case bit.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DispatchMissingNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
    }

    /**
     * Factory for the item-assignment node.
     */
    @GeneratedBy(DictBuiltins.SetItemNode.class)
    public static final class SetItemNodeFactory implements NodeFactory<DictBuiltins.SetItemNode> {

        /**
         * Stores a key and value in a PDict through run, using the inlined set-item helper. The
         * key and value are not type-checked here.
         */
        @GeneratedBy(DictBuiltins.SetItemNode.class)
        public static final class SetItemNodeGen extends DictBuiltins.SetItemNode {

            private static final InlineSupport.StateField STATE_0_SetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Five child slots reserved for the set-item helper, matching the five ReferenceField
             * entries below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field5_;

            private SetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue,
                            Object valueValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active run(VirtualFrame, PDict, Object, Object, Node, HashingCollectionNodes.SetItemNode) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    return DictBuiltins.SetItemNode.run(frameValue, self, keyValue, valueValue, this, INLINED_SET_ITEM_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, keyValue, valueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue,
                            Object valueValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active run(VirtualFrame, PDict, Object, Object, Node, HashingCollectionNodes.SetItemNode) */;
                    return DictBuiltins.SetItemNode.run(frameValue, self, keyValue, valueValue, inliningTarget, INLINED_SET_ITEM_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue, valueValue);
            }

            /**
             * The set-item helper owns bits 1 to 6 (offset 1, length 6). Bit 0 is the case bit.
             */
            private static final HashingCollectionNodes.SetItemNode INLINED_SET_ITEM_NODE_ = HashingCollectionNodesFactory.SetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.SetItemNode.class, STATE_0_SetItemNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field5_", Node.class)));
        }

        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        private SetItemNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.SetItemNode create() {
            return new SetItemNodeGen();
        }

        public static NodeFactory<DictBuiltins.SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.SetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.SetItemNode> getNodeClass() {
            return DictBuiltins.SetItemNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }
    }

    /**
     * Factory for the item-deletion node.
     */
    @GeneratedBy(DictBuiltins.DelItemNode.class)
    public static final class DelItemNodeFactory implements NodeFactory<DictBuiltins.DelItemNode> {

        /**
         * Deletes a key from a PDict through run, with an inlined delete helper and a lazy raise
         * helper.
         */
        @GeneratedBy(DictBuiltins.DelItemNode.class)
        public static final class DelItemNodeGen extends DictBuiltins.DelItemNode {

            private static final InlineSupport.StateField STATE_0_DelItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private DelItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active run(VirtualFrame, PDict, Object, Node, HashingStorageDelItem, Lazy) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    return DictBuiltins.DelItemNode.run(frameValue, self, keyValue, this, INLINED_DEL_ITEM_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, keyValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active run(VirtualFrame, PDict, Object, Node, HashingStorageDelItem, Lazy) */;
                    return DictBuiltins.DelItemNode.run(frameValue, self, keyValue, inliningTarget, INLINED_DEL_ITEM_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue);
            }

            /**
             * The delete helper owns bits 1 to 3, and the raise helper bit 4 (1+3=4). Bit 0 is the
             * case bit.
             */
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class, STATE_0_DelItemNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DelItemNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        }

        private static final DelItemNodeFactory DEL_ITEM_NODE_FACTORY_INSTANCE = new DelItemNodeFactory();

        private DelItemNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.DelItemNode create() {
            return new DelItemNodeGen();
        }

        public static NodeFactory<DictBuiltins.DelItemNode> getInstance() {
            return DEL_ITEM_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.DelItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.DelItemNode> getNodeClass() {
            return DictBuiltins.DelItemNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }
    }

    /**
     * Factory for the forward-iteration node.
     */
    @GeneratedBy(DictBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<DictBuiltins.IterNode> {

        /**
         * Creates an iterator over a PDict. run receives an inlined length helper, an inlined
         * storage-iterator helper and a cached object factory.
         */
        @GeneratedBy(DictBuiltins.IterNode.class)
        public static final class IterNodeGen extends DictBuiltins.IterNode {

            private static final InlineSupport.StateField STATE_0_IterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIterator__field1_;
            @Node.Child private PythonObjectFactory factory_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active run(PDict, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = factory_;
                    if (factoryValue != null) {
                        return DictBuiltins.IterNode.run(self, this, INLINED_LEN_NODE_, INLINED_GET_ITERATOR_, factoryValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active run(PDict, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */;
                    return DictBuiltins.IterNode.run(self, inliningTarget, INLINED_LEN_NODE_, INLINED_GET_ITERATOR_, factoryValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * The length helper owns bits 1 to 4 and the iterator helper bits 5 to 8 (1+4=5). Each
             * has one child slot.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_IterNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_0_IterNode_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterator__field1_", Node.class)));
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        public static NodeFactory<DictBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.IterNode> getNodeClass() {
            return DictBuiltins.IterNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
    }

    /**
     * Factory for the reverse-iteration node.
     */
    @GeneratedBy(DictBuiltins.ReversedNode.class)
    public static final class ReversedNodeFactory implements NodeFactory<DictBuiltins.ReversedNode> {

        /**
         * Mirrors the forward iterator node, but passes the reverse storage iterator helper to
         * run.
         */
        @GeneratedBy(DictBuiltins.ReversedNode.class)
        public static final class ReversedNodeGen extends DictBuiltins.ReversedNode {

            private static final InlineSupport.StateField STATE_0_ReversedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getReverseIterator__field1_;
            @Node.Child private PythonObjectFactory factory_;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active run(PDict, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = factory_;
                    if (factoryValue != null) {
                        return DictBuiltins.ReversedNode.run(self, this, INLINED_LEN_NODE_, INLINED_GET_REVERSE_ITERATOR_, factoryValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active run(PDict, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */;
                    return DictBuiltins.ReversedNode.run(self, inliningTarget, INLINED_LEN_NODE_, INLINED_GET_REVERSE_ITERATOR_, factoryValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * Same layout as the forward node: the length helper takes bits 1 to 4 and the reverse
             * iterator helper bits 5 to 8.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_ReversedNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetReverseIterator INLINED_GET_REVERSE_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetReverseIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetReverseIterator.class, STATE_0_ReversedNode_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getReverseIterator__field1_", Node.class)));
        }

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        private ReversedNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.ReversedNode create() {
            return new ReversedNodeGen();
        }

        public static NodeFactory<DictBuiltins.ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.ReversedNode> getNodeClass() {
            return DictBuiltins.ReversedNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
    }

    /**
     * Factory for the equality node.
     */
    @GeneratedBy(DictBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<DictBuiltins.EqNode> {

        /**
         * Two cases: doDictDict for two PDicts and doGeneric for any other pair. The inlined
         * equality helper needs more state than fits in state_0_, so its ints and child slots live
         * in a separate DictDictData node created together with that case.
         */
        @GeneratedBy(DictBuiltins.EqNode.class)
        public static final class EqNodeGen extends DictBuiltins.EqNode {

            /**
             * Handles to the two state ints inside DictDictData. The lookup comes from
             * DictDictData because those fields are private to it.
             */
            private static final InlineSupport.StateField DICT_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(DictDictData.lookup_(), "dictDict_state_0_");
            private static final InlineSupport.StateField DICT_DICT_STATE_1_UPDATER = InlineSupport.StateField.create(DictDictData.lookup_(), "dictDict_state_1_");

            /**
             * Bit 0 marks doDictDict and bit 1 marks doGeneric. Nothing is inlined into this
             * field.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first call with two PDicts, and then published once.
             */
            @Node.Child private DictDictData dictDict_cache;

            private EqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object otherValue) {
                int state_0 = state_0_;
                // Tests the dict pair before the generic guard, so two PDicts always go to
                // doDictDict once that case is active.
                if (state_0 != 0 /* is-active doDictDict(VirtualFrame, PDict, PDict, Node, HashingStorageEq) || doGeneric(Object, Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDictDict(VirtualFrame, PDict, PDict, Node, HashingStorageEq) */ && selfValue instanceof PDict) {
                        PDict self = (PDict) selfValue;
                        if (otherValue instanceof PDict) {
                            PDict other = (PDict) otherValue;
                            DictDictData s0_ = dictDict_cache;
                            if (s0_ != null) {
                                // s0_ is both the data holder and the inlining target, because the
                                // helper's state lives in DictDictData rather than in this node.
                                return DictBuiltins.EqNode.doDictDict(frameValue, self, other, s0_, INLINED_DICT_DICT_EQ_NODE_);
                            }
                        }
                    }
                    // Runs doGeneric only when fallbackGuard_ agrees, so a dict pair cannot slip
                    // into doGeneric before doDictDict has been set up.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(Object, Object) */ && fallbackGuard_(state_0, selfValue, otherValue)) {
                        return DictBuiltins.EqNode.doGeneric(selfValue, otherValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue,
                            Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    if (otherValue instanceof PDict) {
                        PDict other = (PDict) otherValue;
                        // The new data node is adopted and published before the bit is set, so a
                        // reader that sees bit 0b1 and null-checks the field finds the data.
                        DictDictData s0_ = insert(new DictDictData());
                        VarHandle.storeStoreFence();
                        dictDict_cache = s0_;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active doDictDict(VirtualFrame, PDict, PDict, Node, HashingStorageEq) */;
                        return DictBuiltins.EqNode.doDictDict(frameValue, self, other, s0_, INLINED_DICT_DICT_EQ_NODE_);
                    }
                }
                // Every pair that is not two PDicts ends here and enables doGeneric. The
                // assignments are written in the other order but leave state_0_ and the local
                // equal.
                state_0_ = state_0 = state_0 | 0b10 /* add-active doGeneric(Object, Object) */;
                return DictBuiltins.EqNode.doGeneric(selfValue, otherValue);
            }

            /**
             * Lets doGeneric run unless the pair is two PDicts while doDictDict is still inactive.
             * In that case it returns false, so execute respecialises and adds doDictDict.
             * Example: state 0b10 with two PDicts gives false, while state 0b11 with two PDicts
             * gives true, though execute has already taken the dict branch by then.
             */
            private static boolean fallbackGuard_(int state_0,
                            Object selfValue,
                            Object otherValue) {
                if (((state_0 & 0b1) == 0 /* is-not-active doDictDict(VirtualFrame, PDict, PDict, Node, HashingStorageEq) */) && (selfValue instanceof PDict) && (otherValue instanceof PDict)) {
                    return false;
                }
                return true;
            }

            /**
             * Uses bits 0 to 30 of dictDict_state_0_ (length 31) and bits 0 to 28 of
             * dictDict_state_1_ (length 29), plus nine child slots and four primitive slots, all
             * inside DictDictData.
             */
            private static final HashingStorageNodes.HashingStorageEq INLINED_DICT_DICT_EQ_NODE_ = HashingStorageNodesFactory.HashingStorageEqNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageEq.class, DICT_DICT_STATE_0_UPDATER.subUpdater(0, 31), DICT_DICT_STATE_1_UPDATER.subUpdater(0, 29), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field2_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field3_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field4_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field5_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field6_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field7_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field8_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field9_", Node.class), InlineSupport.ReferenceField.create(DictDictData.lookup_(), "dictDict_eqNode__field10_", Node.class), InlineSupport.LongField.create(DictDictData.lookup_(), "dictDict_eqNode__field11_"), InlineSupport.IntField.create(DictDictData.lookup_(), "dictDict_eqNode__field12_"), InlineSupport.LongField.create(DictDictData.lookup_(), "dictDict_eqNode__field13_"), InlineSupport.IntField.create(DictDictData.lookup_(), "dictDict_eqNode__field14_")));

            /**
             * Storage for one EqNodeGen's equality helper. DenyReplace forbids replacing this node
             * in the tree, and SpecializationDataNode marks it as case data rather than a
             * user-visible child.
             */
            @GeneratedBy(DictBuiltins.EqNode.class)
            @DenyReplace
            private static final class DictDictData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int dictDict_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int dictDict_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dictDict_eqNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dictDict_eqNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dictDict_eqNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dictDict_eqNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dictDict_eqNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dictDict_eqNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dictDict_eqNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dictDict_eqNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dictDict_eqNode__field10_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long dictDict_eqNode__field11_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int dictDict_eqNode__field12_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long dictDict_eqNode__field13_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int dictDict_eqNode__field14_;

                DictDictData() {
                }

                /**
                 * Gives the handles above access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        public static NodeFactory<DictBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.EqNode> getNodeClass() {
            return DictBuiltins.EqNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }
    }

    /**
     * Factory for the membership test node.
     */
    @GeneratedBy(DictBuiltins.ContainsNode.class)
    public static final class ContainsNodeFactory implements NodeFactory<DictBuiltins.ContainsNode> {

        /**
         * Tests whether a PDict holds a key through run and the inlined lookup helper. The key is
         * not type-checked.
         */
        @GeneratedBy(DictBuiltins.ContainsNode.class)
        public static final class ContainsNodeGen extends DictBuiltins.ContainsNode {

            private static final InlineSupport.StateField STATE_0_ContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;

            private ContainsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active run(VirtualFrame, PDict, Object, Node, HashingStorageGetItem) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    return DictBuiltins.ContainsNode.run(frameValue, self, keyValue, this, INLINED_GET_ITEM_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, keyValue);
            }

            /**
             * Returns a primitive boolean because run does; execute widens it to Object.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue,
                            Object keyValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active run(VirtualFrame, PDict, Object, Node, HashingStorageGetItem) */;
                    return DictBuiltins.ContainsNode.run(frameValue, self, keyValue, inliningTarget, INLINED_GET_ITEM_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue);
            }

            /**
             * The lookup helper owns bits 1 to 3 and three child slots. Bit 0 is the case bit.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_ContainsNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
        }

        private static final ContainsNodeFactory CONTAINS_NODE_FACTORY_INSTANCE = new ContainsNodeFactory();

        private ContainsNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.ContainsNode create() {
            return new ContainsNodeGen();
        }

        public static NodeFactory<DictBuiltins.ContainsNode> getInstance() {
            return CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.ContainsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.ContainsNode> getNodeClass() {
            return DictBuiltins.ContainsNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }
    }

    /**
     * Factory for the length node. It is the only factory here that also hands out an uncached
     * instance.
     */
    @GeneratedBy(DictBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<DictBuiltins.LenNode> {

        /**
         * executeInt returns a primitive int, so callers get the length without boxing. Besides
         * this cached form, a shared uncached singleton serves callers that cannot adopt a node.
         */
        @GeneratedBy(DictBuiltins.LenNode.class)
        public static final class LenNodeGen extends DictBuiltins.LenNode {

            private static final InlineSupport.StateField STATE_0_LenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNode__field1_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue,
                            Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active len(PDict, Node, HashingStorageLen) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    return DictBuiltins.LenNode.len(self, this, INLINED_LEN_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private int executeAndSpecialize(Object selfValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active len(PDict, Node, HashingStorageLen) */;
                    return DictBuiltins.LenNode.len(self, inliningTarget, INLINED_LEN_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * TruffleBoundary keeps building the exception out of compiled code. The uncached path
             * throws through this helper.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object selfValue) {
                return new UnsupportedSpecializationException(thisNode_, null, selfValue);
            }

            /**
             * The length helper owns bits 1 to 4 and one child slot. Bit 0 is the case bit.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_LenNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
            /**
             * One uncached instance shared by every caller. It holds no state, so sharing it is
             * harmless.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * UnadoptableNode means this instance is never inserted into a tree, which lets a
             * single object serve all callers. It keeps no caches and passes the uncached length
             * helper on every call.
             */
            @GeneratedBy(DictBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends DictBuiltins.LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue,
                                Object selfValue) {
                    // Any compiled code that reaches this call is deoptimised, so the uncached
                    // path only ever runs in the interpreter.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (selfValue instanceof PDict) {
                        PDict self = (PDict) selfValue;
                        return DictBuiltins.LenNode.len(self, this, HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
                    }
                    throw LenNodeGen.newUnsupportedSpecializationException1(this, selfValue);
                }
            }
        }

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        private LenNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.LenNode create() {
            return new LenNodeGen();
        }

        public static NodeFactory<DictBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns the shared uncached node rather than a new one. Its results match the cached
         * node for PDict input.
         */
        @NeverDefault
        public static DictBuiltins.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @Override
        public DictBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Same singleton as getUncached, exposed through the NodeFactory interface.
         */
        @Override
        public DictBuiltins.LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        @Override
        public Class<DictBuiltins.LenNode> getNodeClass() {
            return DictBuiltins.LenNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
    }

    /**
     * Factory for the shallow copy node.
     */
    @GeneratedBy(DictBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<DictBuiltins.CopyNode> {

        /**
         * Copies a PDict through copy, with an inlined storage-copy helper and a cached factory
         * for the new dict.
         */
        @GeneratedBy(DictBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends DictBuiltins.CopyNode {

            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field2_;
            @Node.Child private PythonObjectFactory factory_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active copy(VirtualFrame, PDict, Node, HashingStorageCopy, PythonObjectFactory) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = factory_;
                    if (factoryValue != null) {
                        return DictBuiltins.CopyNode.copy(frameValue, self, this, INLINED_COPY_NODE_, factoryValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Returns PDict, the type copy produces. Non-dict selves raise
             * UnsupportedSpecializationException.
             */
            private PDict executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active copy(VirtualFrame, PDict, Node, HashingStorageCopy, PythonObjectFactory) */;
                    return DictBuiltins.CopyNode.copy(frameValue, self, inliningTarget, INLINED_COPY_NODE_, factoryValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * The copy helper owns bits 1 to 6 and two child slots. Bit 0 is the case bit.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));
        }

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        public static NodeFactory<DictBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.CopyNode> getNodeClass() {
            return DictBuiltins.CopyNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
    }

    /**
     * Factory for the node that empties a dict.
     */
    @GeneratedBy(DictBuiltins.ClearNode.class)
    public static final class ClearNodeFactory implements NodeFactory<DictBuiltins.ClearNode> {

        /**
         * Empties a PDict through clear and the inlined storage-clear helper. No factory is
         * cached, since nothing new is built.
         */
        @GeneratedBy(DictBuiltins.ClearNode.class)
        public static final class ClearNodeGen extends DictBuiltins.ClearNode {

            private static final InlineSupport.StateField STATE_0_ClearNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field2_;

            private ClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active clear(PDict, Node, HashingStorageClear) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    return DictBuiltins.ClearNode.clear(self, this, INLINED_CLEAR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Returns PNone, the type clear produces.
             */
            private PNone executeAndSpecialize(Object selfValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active clear(PDict, Node, HashingStorageClear) */;
                    return DictBuiltins.ClearNode.clear(self, inliningTarget, INLINED_CLEAR_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * The clear helper owns bits 1 to 6 and two child slots.
             */
            private static final HashingStorageNodes.HashingStorageClear INLINED_CLEAR_NODE_ = HashingStorageNodesFactory.HashingStorageClearNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageClear.class, STATE_0_ClearNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field2_", Node.class)));
        }

        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.ClearNode create() {
            return new ClearNodeGen();
        }

        public static NodeFactory<DictBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.ClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.ClearNode> getNodeClass() {
            return DictBuiltins.ClearNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
    }

    /**
     * Factory for the node that returns a dict's values view.
     */
    @GeneratedBy(DictBuiltins.ValuesNode.class)
    public static final class ValuesNodeFactory implements NodeFactory<DictBuiltins.ValuesNode> {

        /**
         * Same shape as the keys and items nodes, delegating to values with a cached object
         * factory.
         */
        @GeneratedBy(DictBuiltins.ValuesNode.class)
        public static final class ValuesNodeGen extends DictBuiltins.ValuesNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private ValuesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active values(PDict, PythonObjectFactory) */ && selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = factory_;
                    if (factoryValue != null) {
                        return DictBuiltins.ValuesNode.values(self, factoryValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private PDictView executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDict) {
                    PDict self = (PDict) selfValue;
                    PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active values(PDict, PythonObjectFactory) */;
                    return DictBuiltins.ValuesNode.values(self, factoryValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private static final ValuesNodeFactory VALUES_NODE_FACTORY_INSTANCE = new ValuesNodeFactory();

        private ValuesNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.ValuesNode create() {
            return new ValuesNodeGen();
        }

        public static NodeFactory<DictBuiltins.ValuesNode> getInstance() {
            return VALUES_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.ValuesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.ValuesNode> getNodeClass() {
            return DictBuiltins.ValuesNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
    }

    /**
     * Factory for the update node. It is the only one here whose creation takes an argument, the
     * array of argument readers.
     */
    @GeneratedBy(DictBuiltins.UpdateNode.class)
    public static final class UpdateNodeFactory implements NodeFactory<DictBuiltins.UpdateNode> {

        /**
         * Unlike the other nodes, this one evaluates its own inputs: three ReadArgumentNode
         * children yield the dict, the positional array and the keyword array. Five cases split on
         * counts: no arguments, one positional only, keywords only, one positional with keywords,
         * and more than one positional, which goes to error.
         */
        @GeneratedBy(DictBuiltins.UpdateNode.class)
        public static final class UpdateNodeGen extends DictBuiltins.UpdateNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Argument readers run at the start of every execute, in order, to produce self, the
             * positional array and the keyword array.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * Bits 0 to 4 mark the five cases. Bits 5 and 6 belong to the inlined add-all helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared between the one-positional case and the positional-plus-keywords case.
             * Whichever of them specialises first creates it, and the other reuses it.
             */
            @Node.Child private DictNodes.UpdateNode updateNode;
            /**
             * Shared between the keywords-only case and the positional-plus-keywords case, created
             * by whichever specialises first.
             */
            @Node.Child private HashingStorage.InitNode initNode;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOther_field1_;
            /**
             * Created only when the more-than-one-positional case is first taken.
             */
            @Node.Child private PRaiseNode error_raiseNode_;

            /**
             * Reads up to three readers. A null array, or one with fewer entries, leaves the
             * remaining children null.
             */
            private UpdateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All three arguments are evaluated before any state test and only once per call.
                // The already evaluated values are handed to executeAndSpecialize, so no reader
                // runs twice.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                // 0b11111 asks whether any of the five cases is active before the three type
                // tests.
                if ((state_0 & 0b11111) != 0 /* is-active updateEmpy(VirtualFrame, PDict, Object[], PKeyword[]) || update(VirtualFrame, PDict, Object[], PKeyword[], DictNodes.UpdateNode) || update(VirtualFrame, PDict, Object[], PKeyword[], Node, HashingStorage.InitNode, HashingStorageAddAllToOther) || update(VirtualFrame, PDict, Object[], PKeyword[], Node, DictNodes.UpdateNode, HashingStorage.InitNode, HashingStorageAddAllToOther) || error(PDict, Object[], PKeyword[], PRaiseNode) */) {
                    if (arguments0Value_ instanceof PDict) {
                        PDict arguments0Value = (PDict) arguments0Value_;
                        // All three values must have the expected runtime types; otherwise no case
                        // applies and the call respecialises.
                        if (arguments1Value_ instanceof Object[]) {
                            Object[] arguments1Value = (Object[]) arguments1Value_;
                            if (arguments2Value_ instanceof PKeyword[]) {
                                PKeyword[] arguments2Value = (PKeyword[]) arguments2Value_;
                                if ((state_0 & 0b1) != 0 /* is-active updateEmpy(VirtualFrame, PDict, Object[], PKeyword[]) */ && arguments1Value.length == 0 && arguments2Value.length == 0) {
                                    return updateEmpy(frameValue, arguments0Value, arguments1Value, arguments2Value);
                                }
                                if ((state_0 & 0b10) != 0 /* is-active update(VirtualFrame, PDict, Object[], PKeyword[], DictNodes.UpdateNode) */) {
                                    DictNodes.UpdateNode updateNode_ = updateNode;
                                    // The shared field can be null here only if the bit was seen
                                    // before the field, so the null check keeps this branch from
                                    // using an unset node.
                                    if (updateNode_ != null && arguments1Value.length == 1 && arguments2Value.length == 0) {
                                        return update(frameValue, arguments0Value, arguments1Value, arguments2Value, updateNode_);
                                    }
                                }
                                if ((state_0 & 0b100) != 0 /* is-active update(VirtualFrame, PDict, Object[], PKeyword[], Node, HashingStorage.InitNode, HashingStorageAddAllToOther) */) {
                                    HashingStorage.InitNode initNode_ = initNode;
                                    if (initNode_ != null && arguments1Value.length == 0 && arguments2Value.length > 0) {
                                        return update(frameValue, arguments0Value, arguments1Value, arguments2Value, this, initNode_, INLINED_ADD_ALL_TO_OTHER);
                                    }
                                }
                                if ((state_0 & 0b1000) != 0 /* is-active update(VirtualFrame, PDict, Object[], PKeyword[], Node, DictNodes.UpdateNode, HashingStorage.InitNode, HashingStorageAddAllToOther) */) {
                                    DictNodes.UpdateNode updateNode_ = updateNode;
                                    if (updateNode_ != null) {
                                        HashingStorage.InitNode initNode_ = initNode;
                                        // Both shared nodes must be present, and the counts must
                                        // be exactly one positional plus at least one keyword.
                                        if (initNode_ != null && arguments1Value.length == 1 && arguments2Value.length > 0) {
                                            return update(frameValue, arguments0Value, arguments1Value, arguments2Value, this, updateNode_, initNode_, INLINED_ADD_ALL_TO_OTHER);
                                        }
                                    }
                                }
                                if ((state_0 & 0b10000) != 0 /* is-active error(PDict, Object[], PKeyword[], PRaiseNode) */) {
                                    PRaiseNode error_raiseNode__ = error_raiseNode_;
                                    // More than one positional is rejected through error whatever
                                    // the keyword count.
                                    if (error_raiseNode__ != null && arguments1Value.length > 1) {
                                        return error(arguments0Value, arguments1Value, arguments2Value, error_raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Example: one positional and two keywords fail the first three tests and match the
             * fourth. Both shared nodes are then fetched or created and bit 0b1000 is set, giving
             * state 8 on a fresh node. Three positionals would instead reach error and set bit
             * 0b10000.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object arguments0Value,
                            Object arguments1Value,
                            Object arguments2Value) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (arguments0Value instanceof PDict) {
                    PDict arguments0Value_ = (PDict) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        if (arguments2Value instanceof PKeyword[]) {
                            PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                            if (arguments1Value_.length == 0 && arguments2Value_.length == 0) {
                                state_0 = state_0_ = state_0 | 0b1 /* add-active updateEmpy(VirtualFrame, PDict, Object[], PKeyword[]) */;
                                return updateEmpy(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
                            }
                            if (arguments1Value_.length == 1 && arguments2Value_.length == 0) {
                                DictNodes.UpdateNode updateNode_;
                                {
                                    // Reuses the node if another case already created it, and
                                    // otherwise creates and adopts a new one. Storing only while
                                    // the field is still null keeps an existing shared node from
                                    // being replaced, and the fence orders its construction before
                                    // publication.
                                    DictNodes.UpdateNode updateNode__shared = this.updateNode;
                                    if (updateNode__shared != null) {
                                        updateNode_ = updateNode__shared;
                                    } else {
                                        updateNode_ = this.insert(DictNodes.UpdateNode.create());
                                        if (updateNode_ == null) {
                                            // A null result would be indistinguishable from the
                                            // unset state of the shared field, so it is refused
                                            // outright.
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.updateNode == null) {
                                        VarHandle.storeStoreFence();
                                        this.updateNode = updateNode_;
                                    }
                                }
                                state_0 = state_0_ = state_0 | 0b10 /* add-active update(VirtualFrame, PDict, Object[], PKeyword[], DictNodes.UpdateNode) */;
                                return update(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, updateNode_);
                            }
                            if (arguments1Value_.length == 0 && arguments2Value_.length > 0) {
                                HashingStorage.InitNode initNode_;
                                {
                                    // Same reuse-or-create step for the shared init node, which
                                    // only the two keyword cases need.
                                    HashingStorage.InitNode initNode__shared = this.initNode;
                                    if (initNode__shared != null) {
                                        initNode_ = initNode__shared;
                                    } else {
                                        initNode_ = this.insert(HashingStorage.InitNode.create());
                                        if (initNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.initNode == null) {
                                        VarHandle.storeStoreFence();
                                        this.initNode = initNode_;
                                    }
                                }
                                state_0 = state_0_ = state_0 | 0b100 /* add-active update(VirtualFrame, PDict, Object[], PKeyword[], Node, HashingStorage.InitNode, HashingStorageAddAllToOther) */;
                                return update(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget, initNode_, INLINED_ADD_ALL_TO_OTHER);
                            }
                            if (arguments1Value_.length == 1 && arguments2Value_.length > 0) {
                                DictNodes.UpdateNode updateNode_;
                                {
                                    DictNodes.UpdateNode updateNode__shared = this.updateNode;
                                    if (updateNode__shared != null) {
                                        updateNode_ = updateNode__shared;
                                    } else {
                                        updateNode_ = this.insert(DictNodes.UpdateNode.create());
                                        if (updateNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.updateNode == null) {
                                        VarHandle.storeStoreFence();
                                        this.updateNode = updateNode_;
                                    }
                                }
                                // The fourth case needs both shared nodes, so both blocks run,
                                // each reusing what an earlier case created.
                                HashingStorage.InitNode initNode_;
                                {
                                    HashingStorage.InitNode initNode__shared = this.initNode;
                                    if (initNode__shared != null) {
                                        initNode_ = initNode__shared;
                                    } else {
                                        initNode_ = this.insert(HashingStorage.InitNode.create());
                                        if (initNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.initNode == null) {
                                        VarHandle.storeStoreFence();
                                        this.initNode = initNode_;
                                    }
                                }
                                state_0 = state_0_ = state_0 | 0b1000 /* add-active update(VirtualFrame, PDict, Object[], PKeyword[], Node, DictNodes.UpdateNode, HashingStorage.InitNode, HashingStorageAddAllToOther) */;
                                return update(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget, updateNode_, initNode_, INLINED_ADD_ALL_TO_OTHER);
                            }
                            if (arguments1Value_.length > 1) {
                                // The raise node is owned by this case alone and is built the
                                // first time too many positionals arrive.
                                PRaiseNode error_raiseNode__ = insert(PRaiseNode.create());
                                Objects.requireNonNull(error_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                error_raiseNode_ = error_raiseNode__;
                                state_0 = state_0_ = state_0 | 0b10000 /* add-active error(PDict, Object[], PKeyword[], PRaiseNode) */;
                                return error(arguments0Value_, arguments1Value_, arguments2Value_, error_raiseNode__);
                            }
                        }
                    }
                }
                // Reached when the types do not match. Here the argument children are listed, so
                // the error can name the nodes that produced the values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * The add-all helper owns bits 5 and 6, directly after the five case bits 0 to 4.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOther_field1_", Node.class)));
        }

        private static final UpdateNodeFactory UPDATE_NODE_FACTORY_INSTANCE = new UpdateNodeFactory();

        private UpdateNodeFactory() {
        }

        /**
         * Passes the reader array straight to the node, null included.
         */
        @NeverDefault
        public static DictBuiltins.UpdateNode create(ReadArgumentNode[] arguments) {
            return new UpdateNodeGen(arguments);
        }

        public static NodeFactory<DictBuiltins.UpdateNode> getInstance() {
            return UPDATE_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.UpdateNode createNode(Object... arguments) {
            // Exactly one argument, which must be null or a ReadArgumentNode array; null is
            // forwarded and gives a node with no argument readers.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.UpdateNode> getNodeClass() {
            return DictBuiltins.UpdateNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers, in the order self, positional array, keyword array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }
    }

    /**
     * Factory for the node that builds a dict from an iterable of keys and one shared value.
     */
    @GeneratedBy(DictBuiltins.FromKeysNode.class)
    public static final class FromKeysNodeFactory implements NodeFactory<DictBuiltins.FromKeysNode> {

        /**
         * Two cases. The keys case, for a self that passes isBuiltinDict, uses a cloned hashing
         * storage and a cached factory. The fallback case, for any other self, calls a
         * constructor, looks up the SetItem slot, calls it and steps through the iterable with
         * GetNextNode. At most one keys data node exists, and each case keeps its state in its own
         * data node.
         */
        @GeneratedBy(DictBuiltins.FromKeysNode.class)
        public static final class FromKeysNodeGen extends DictBuiltins.FromKeysNode {

            /**
             * Handles to the state ints inside KeysData and FallbackData, created from each
             * class's own lookup because those fields are private to them.
             */
            private static final InlineSupport.StateField KEYS_STATE_0_UPDATER = InlineSupport.StateField.create(KeysData.lookup_(), "keys_state_0_");
            private static final InlineSupport.StateField FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
            private static final InlineSupport.StateField FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
            /**
             * Gives volatile reads and compare-and-set on keys_cache, which the specialisation
             * loop uses to publish the cache without a lock.
             */
            static final InlineSupport.ReferenceField<KeysData> KEYS_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keys_cache", KeysData.class);

            /**
             * Bit 0 marks the keys case and bit 1 the fallback case.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Published in two steps: first an empty data node carrying only its 0b1 bit, then a
             * completed copy carrying 0b10.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private KeysData keys_cache;
            /**
             * Built once with all its cached nodes, and published before the fallback bit is set.
             */
            @Node.Child private FallbackData fallback_cache;

            private FromKeysNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object iterableValue,
                            Object valueValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doKeys(VirtualFrame, Object, Object, Object, Node, TypeNodes.IsSameTypeNode, HashingCollectionNodes.GetClonedHashingStorageNode, PythonObjectFactory) || doKeys(VirtualFrame, Object, Object, Object, Node, PyObjectGetIter, CallNode, GetClassNode, LookupSpecialMethodSlotNode, CallTernaryMethodNode, GetNextNode, IsBuiltinObjectProfile, PRaiseNode.Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doKeys(VirtualFrame, Object, Object, Object, Node, TypeNodes.IsSameTypeNode, HashingCollectionNodes.GetClonedHashingStorageNode, PythonObjectFactory) */) {
                        KeysData s0_ = keys_cache;
                        // Inside KeysData, bit 0b10 is what marks the keys case as fully set up;
                        // bit 0b1 alone only means the data node was published.
                        if (s0_ != null && (s0_.keys_state_0_ & 0b10) != 0) {
                            // The guard runs with the data node as inlining target, because the
                            // same-type helper keeps its state there.
                            if (DictBuiltins.FromKeysNode.isBuiltinDict(s0_, selfValue, INLINED_KEYS_IS_SAME_TYPE_NODE_)) {
                                return DictBuiltins.FromKeysNode.doKeys(frameValue, selfValue, iterableValue, valueValue, s0_, INLINED_KEYS_IS_SAME_TYPE_NODE_, INLINED_KEYS_GET_HASHING_STORAGE_NODE_, s0_.factory_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doKeys(VirtualFrame, Object, Object, Object, Node, PyObjectGetIter, CallNode, GetClassNode, LookupSpecialMethodSlotNode, CallTernaryMethodNode, GetNextNode, IsBuiltinObjectProfile, PRaiseNode.Lazy) */) {
                        FallbackData s1_ = fallback_cache;
                        if (s1_ != null) {
                            // The fallback fast path runs only for a self that the keys guard
                            // rejects, as fallbackGuard_ decides.
                            if (fallbackGuard_(state_0, selfValue, iterableValue, valueValue)) {
                                return DictBuiltins.FromKeysNode.doKeys(frameValue, selfValue, iterableValue, valueValue, s1_, INLINED_FALLBACK_GET_ITER_, s1_.callCtor_, INLINED_FALLBACK_GET_CLASS_NODE_, s1_.lookupSetItem_, s1_.callSetItem_, s1_.nextNode_, INLINED_FALLBACK_ERROR_PROFILE_, INLINED_FALLBACK_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, iterableValue, valueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfValue,
                            Object iterableValue,
                            Object valueValue) {
                int state_0 = state_0_;
                // Starts null and is set to whichever KeysData the guard was evaluated against,
                // then passed to doKeys.
                Node inliningTarget = null;
                KeysData s0_;
                // Retries until the keys cache is found, created, or declared full; a failed
                // compare-and-set sends control back here.
                while (true) {
                    int count0_ = 0;
                    s0_ = KEYS_CACHE_UPDATER.getVolatile(this);
                    KeysData s0_original = s0_;
                    // An existing cache counts as a miss if it is not fully set up, or if self
                    // fails the guard against it.
                    if (s0_ != null && ((s0_.keys_state_0_ & 0b10) == 0 || !DictBuiltins.FromKeysNode.isBuiltinDict(inliningTarget = s0_, selfValue, INLINED_KEYS_IS_SAME_TYPE_NODE_))) {
                        // Counts a finished keys cache that rejected this self, which is what
                        // stops further keys instances from being made.
                        if ((s0_.keys_state_0_ & 0b10) != 0) {
                            count0_++;
                        }
                        s0_ = null;
                    }
                    // Leaves with a hit, or when the single allowed keys instance already exists
                    // for other input. count0_ is at most 1, so the limit is one instance.
                    if (s0_ != null || count0_ >= 1) {
                        break;
                    }
                    // A fresh KeysData starts with keys_state_0_ at zero, so the next branch
                    // always runs for it.
                    s0_ = insert(new KeysData());
                    inliningTarget = s0_;
                    if ((s0_.keys_state_0_ & 0b1) == 0) {
                        // Bit 0b1 is set and the empty node published by compare-and-set against
                        // the value read at the top of the loop. If another thread changed
                        // keys_cache in between, the loop starts over with the new value.
                        s0_.keys_state_0_ |= 0b1;
                        if (!KEYS_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            continue;
                        }
                        s0_original = s0_;
                        // Work continues on a copy, so the published node is not changed while the
                        // factory is added. The guard below still runs against the published node
                        // held in inliningTarget.
                        s0_ = insert(new KeysData(s0_));
                    }
                    // If self fails the guard, the published node stays in keys_cache with only
                    // bit 0b1, and control moves on to the fallback case.
                    if (!DictBuiltins.FromKeysNode.isBuiltinDict(inliningTarget, selfValue, INLINED_KEYS_IS_SAME_TYPE_NODE_)) {
                        s0_ = null;
                        break;
                    }
                    // The factory is adopted by the copy, not by this node, so it moves into the
                    // tree when the copy is published.
                    PythonObjectFactory factoryValue = s0_.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.factory_ = factoryValue;
                    s0_.keys_state_0_ |= 0b10;
                    // The copy replaces the published node only if keys_cache is unchanged.
                    // Otherwise the loop retries, and its next pass may find another thread's
                    // finished cache.
                    if (KEYS_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                        state_0 = state_0_ = state_0 | 0b1 /* add-active doKeys(VirtualFrame, Object, Object, Object, Node, TypeNodes.IsSameTypeNode, HashingCollectionNodes.GetClonedHashingStorageNode, PythonObjectFactory) */;
                        break;
                    }
                }
                if (s0_ != null) {
                    return DictBuiltins.FromKeysNode.doKeys(frameValue, selfValue, iterableValue, valueValue, inliningTarget, INLINED_KEYS_IS_SAME_TYPE_NODE_, INLINED_KEYS_GET_HASHING_STORAGE_NODE_, s0_.factory_);
                }
                {
                    // Builds the fallback data with its four cached nodes, each adopted by the
                    // data node itself. It is fenced and published before bit 0b10 is set.
                    FallbackData s1_ = insert(new FallbackData());
                    CallNode callCtorValue = s1_.insert(CallNode.create());
                    Objects.requireNonNull(callCtorValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.callCtor_ = callCtorValue;
                    LookupSpecialMethodSlotNode lookupSetItemValue = s1_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.SetItem));
                    Objects.requireNonNull(lookupSetItemValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.lookupSetItem_ = lookupSetItemValue;
                    CallTernaryMethodNode callSetItemValue = s1_.insert(CallTernaryMethodNode.create());
                    Objects.requireNonNull(callSetItemValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.callSetItem_ = callSetItemValue;
                    GetNextNode nextNodeValue = s1_.insert(GetNextNode.create());
                    Objects.requireNonNull(nextNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.nextNode_ = nextNodeValue;
                    VarHandle.storeStoreFence();
                    fallback_cache = s1_;
                    state_0 = state_0_ = state_0 | 0b10 /* add-active doKeys(VirtualFrame, Object, Object, Object, Node, PyObjectGetIter, CallNode, GetClassNode, LookupSpecialMethodSlotNode, CallTernaryMethodNode, GetNextNode, IsBuiltinObjectProfile, PRaiseNode.Lazy) */;
                    return DictBuiltins.FromKeysNode.doKeys(frameValue, selfValue, iterableValue, valueValue, s1_, INLINED_FALLBACK_GET_ITER_, callCtorValue, INLINED_FALLBACK_GET_CLASS_NODE_, lookupSetItemValue, callSetItemValue, nextNodeValue, INLINED_FALLBACK_ERROR_PROFILE_, INLINED_FALLBACK_RAISE_NODE_);
                }
            }

            /**
             * True only when the keys cache exists with bit 0b1 and self fails the guard against
             * it. A null keys_cache therefore sends even a fallback-shaped call through
             * respecialisation. The state_0, iterable and value parameters are not read.
             */
            private boolean fallbackGuard_(int state_0,
                            Object selfValue,
                            Object iterableValue,
                            Object valueValue) {
                KeysData s0_ = keys_cache;
                if (s0_ != null && (s0_.keys_state_0_ & 0b1) != 0 && !(DictBuiltins.FromKeysNode.isBuiltinDict(s0_, selfValue, INLINED_KEYS_IS_SAME_TYPE_NODE_))) {
                    return true;
                }
                return false;
            }

            /**
             * Bits 0 and 1 of keys_state_0_ are the published and ready flags. The same-type
             * helper owns bits 2 to 7 and the storage-clone helper bits 8 to 20 (8+13=21), each
             * with its own child slots.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_KEYS_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, KEYS_STATE_0_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(KeysData.lookup_(), "keys_isSameTypeNode__field1_", Node.class)));
            private static final HashingCollectionNodes.GetClonedHashingStorageNode INLINED_KEYS_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetClonedHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class, KEYS_STATE_0_UPDATER.subUpdater(8, 13), InlineSupport.ReferenceField.create(KeysData.lookup_(), "keys_getHashingStorageNode__field1_", Node.class), InlineSupport.ReferenceField.create(KeysData.lookup_(), "keys_getHashingStorageNode__field2_", Node.class), InlineSupport.ReferenceField.create(KeysData.lookup_(), "keys_getHashingStorageNode__field3_", Node.class), InlineSupport.ReferenceField.create(KeysData.lookup_(), "keys_getHashingStorageNode__field4_", Node.class), InlineSupport.ReferenceField.create(KeysData.lookup_(), "keys_getHashingStorageNode__field5_", Node.class), InlineSupport.ReferenceField.create(KeysData.lookup_(), "keys_getHashingStorageNode__field6_", Node.class)));
            /**
             * In fallback_state_0_, the iterator helper owns bits 0 and 1, the class helper bits 2
             * to 18, and the raise helper bit 19. The error profile uses bits 0 to 21 of
             * fallback_state_1_.
             */
            private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field2_", Node.class)));
            private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK_STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, FALLBACK_STATE_0_UPDATER.subUpdater(19, 1), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_raiseNode__field1_", Node.class)));

            /**
             * Holds the keys case's inlined state, its child slots and the factory. DenyReplace
             * forbids replacing it in the tree.
             */
            @GeneratedBy(DictBuiltins.FromKeysNode.class)
            @DenyReplace
            private static final class KeysData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int keys_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node keys_isSameTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node keys_getHashingStorageNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node keys_getHashingStorageNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node keys_getHashingStorageNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node keys_getHashingStorageNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node keys_getHashingStorageNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node keys_getHashingStorageNode__field6_;
                /**
                 * Package-private so the outer node can pass it to doKeys directly; set only on
                 * the unpublished copy.
                 */
                @Node.Child PythonObjectFactory factory_;

                KeysData() {
                }

                /**
                 * Copies every field, state bits included, so the copy starts equal to the
                 * published node. Node references are shared, not cloned.
                 */
                KeysData(KeysData delegate) {
                    keys_state_0_ = delegate.keys_state_0_;
                    keys_isSameTypeNode__field1_ = delegate.keys_isSameTypeNode__field1_;
                    keys_getHashingStorageNode__field1_ = delegate.keys_getHashingStorageNode__field1_;
                    keys_getHashingStorageNode__field2_ = delegate.keys_getHashingStorageNode__field2_;
                    keys_getHashingStorageNode__field3_ = delegate.keys_getHashingStorageNode__field3_;
                    keys_getHashingStorageNode__field4_ = delegate.keys_getHashingStorageNode__field4_;
                    keys_getHashingStorageNode__field5_ = delegate.keys_getHashingStorageNode__field5_;
                    keys_getHashingStorageNode__field6_ = delegate.keys_getHashingStorageNode__field6_;
                    factory_ = delegate.factory_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the fallback case's inlined state and its four ordinary cached nodes.
             */
            @GeneratedBy(DictBuiltins.FromKeysNode.class)
            @DenyReplace
            private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getIter__field2_;
                /**
                 * Package-private, like the other three cached nodes here, so the outer node can
                 * read them on the fast path without extra accessors.
                 */
                @Node.Child CallNode callCtor_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
                @Node.Child LookupSpecialMethodSlotNode lookupSetItem_;
                @Node.Child CallTernaryMethodNode callSetItem_;
                @Node.Child GetNextNode nextNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

                FallbackData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private static final FromKeysNodeFactory FROM_KEYS_NODE_FACTORY_INSTANCE = new FromKeysNodeFactory();

        private FromKeysNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.FromKeysNode create() {
            return new FromKeysNodeGen();
        }

        public static NodeFactory<DictBuiltins.FromKeysNode> getInstance() {
            return FROM_KEYS_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.FromKeysNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.FromKeysNode> getNodeClass() {
            return DictBuiltins.FromKeysNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }
    }

    /**
     * Factory for the union operator node. It is package-private, like its getInstance.
     */
    @GeneratedBy(DictBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<DictBuiltins.OrNode> {

        /**
         * Two cases. Two PDicts go to or with a copy helper, a cached update node and a factory;
         * any other pair goes to or(Object, Object).
         */
        @GeneratedBy(DictBuiltins.OrNode.class)
        static final class OrNodeGen extends DictBuiltins.OrNode {

            private static final InlineSupport.StateField STATE_0_OrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node or_copyNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node or_copyNode__field2_;
            /**
             * Created together with the factory when the first pair of dicts arrives. Both stay
             * null until then.
             */
            @Node.Child private DictNodes.UpdateNode or_updateNode_;
            @Node.Child private PythonObjectFactory or_factory_;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object leftValue,
                            Object rightValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active or(VirtualFrame, PDict, PDict, Node, HashingStorageCopy, DictNodes.UpdateNode, PythonObjectFactory) || or(Object, Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active or(VirtualFrame, PDict, PDict, Node, HashingStorageCopy, DictNodes.UpdateNode, PythonObjectFactory) */ && leftValue instanceof PDict) {
                        PDict left = (PDict) leftValue;
                        if (rightValue instanceof PDict) {
                            PDict right = (PDict) rightValue;
                            DictNodes.UpdateNode updateNodeValue = or_updateNode_;
                            if (updateNodeValue != null) {
                                PythonObjectFactory factoryValue = or_factory_;
                                if (factoryValue != null) {
                                    return DictBuiltins.OrNode.or(frameValue, left, right, this, INLINED_OR_COPY_NODE_, updateNodeValue, factoryValue);
                                }
                            }
                        }
                    }
                    // The generic case runs only when fallbackGuard_ agrees, so a dict pair cannot
                    // reach it before the dict case exists.
                    if ((state_0 & 0b10) != 0 /* is-active or(Object, Object) */ && fallbackGuard_(state_0, leftValue, rightValue)) {
                        return DictBuiltins.OrNode.or(leftValue, rightValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, leftValue, rightValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object leftValue,
                            Object rightValue) {
                Node inliningTarget = this;
                int state_0 = state_0_;
                if (leftValue instanceof PDict) {
                    PDict left = (PDict) leftValue;
                    if (rightValue instanceof PDict) {
                        PDict right = (PDict) rightValue;
                        // Both cached nodes are created, fenced and stored before the bit, and the
                        // fast path still null-checks each.
                        DictNodes.UpdateNode updateNodeValue = insert(DictNodes.UpdateNode.create());
                        Objects.requireNonNull(updateNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        or_updateNode_ = updateNodeValue;
                        PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        or_factory_ = factoryValue;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active or(VirtualFrame, PDict, PDict, Node, HashingStorageCopy, DictNodes.UpdateNode, PythonObjectFactory) */;
                        return DictBuiltins.OrNode.or(frameValue, left, right, inliningTarget, INLINED_OR_COPY_NODE_, updateNodeValue, factoryValue);
                    }
                }
                // Every pair that is not two PDicts ends here, so this node never raises
                // UnsupportedSpecializationException.
                state_0 = state_0_ = state_0 | 0b10 /* add-active or(Object, Object) */;
                return DictBuiltins.OrNode.or(leftValue, rightValue);
            }

            /**
             * Returns false only for two PDicts while the dict case is still inactive, forcing
             * respecialisation instead of the generic path.
             */
            private static boolean fallbackGuard_(int state_0,
                            Object leftValue,
                            Object rightValue) {
                if (((state_0 & 0b1) == 0 /* is-not-active or(VirtualFrame, PDict, PDict, Node, HashingStorageCopy, DictNodes.UpdateNode, PythonObjectFactory) */) && (leftValue instanceof PDict) && (rightValue instanceof PDict)) {
                    return false;
                }
                return true;
            }

            /**
             * The copy helper owns bits 2 to 7, after the two case bits 0 and 1.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_OR_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_OrNode_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "or_copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "or_copyNode__field2_", Node.class)));
        }

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        static NodeFactory<DictBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.OrNode> getNodeClass() {
            return DictBuiltins.OrNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }
    }

    /**
     * Factory for the in-place union node. It is package-private, like its getInstance.
     */
    @GeneratedBy(DictBuiltins.IOrNode.class)
    static final class IOrNodeFactory implements NodeFactory<DictBuiltins.IOrNode> {

        /**
         * Requires a PDict on the left and passes the right operand unchecked to or, together with
         * a cached update node. A non-dict left raises UnsupportedSpecializationException.
         */
        @GeneratedBy(DictBuiltins.IOrNode.class)
        static final class IOrNodeGen extends DictBuiltins.IOrNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private DictNodes.UpdateNode updateNode_;

            private IOrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object leftValue,
                            Object rightValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active or(VirtualFrame, PDict, Object, DictNodes.UpdateNode) */ && leftValue instanceof PDict) {
                    PDict left = (PDict) leftValue;
                    DictNodes.UpdateNode updateNodeValue = updateNode_;
                    if (updateNodeValue != null) {
                        return or(frameValue, left, rightValue, updateNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, leftValue, rightValue);
            }

            /**
             * Returns PDict, the type the in-place or produces.
             */
            private PDict executeAndSpecialize(VirtualFrame frameValue,
                            Object leftValue,
                            Object rightValue) {
                int state_0 = state_0_;
                if (leftValue instanceof PDict) {
                    PDict left = (PDict) leftValue;
                    DictNodes.UpdateNode updateNodeValue = insert(DictNodes.UpdateNode.create());
                    Objects.requireNonNull(updateNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    updateNode_ = updateNodeValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active or(VirtualFrame, PDict, Object, DictNodes.UpdateNode) */;
                    return or(frameValue, left, rightValue, updateNodeValue);
                }
                throw new UnsupportedSpecializationException(this, null, leftValue, rightValue);
            }
        }

        private static final IOrNodeFactory I_OR_NODE_FACTORY_INSTANCE = new IOrNodeFactory();

        private IOrNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.IOrNode create() {
            return new IOrNodeGen();
        }

        static NodeFactory<DictBuiltins.IOrNode> getInstance() {
            return I_OR_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.IOrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.IOrNode> getNodeClass() {
            return DictBuiltins.IOrNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }
    }

    /**
     * Factory for the node behind subscripting the dict type itself.
     */
    @GeneratedBy(DictBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<DictBuiltins.ClassGetItemNode> {

        /**
         * Has no type guard: any self and type go to classGetItem with a cached factory. So the
         * first call always specialises, and no UnsupportedSpecializationException can arise.
         */
        @GeneratedBy(DictBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends DictBuiltins.ClassGetItemNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfValue,
                            Object typeValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active classGetItem(Object, Object, PythonObjectFactory) */) {
                    PythonObjectFactory factoryValue = factory_;
                    if (factoryValue != null) {
                        return DictBuiltins.ClassGetItemNode.classGetItem(selfValue, typeValue, factoryValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, typeValue);
            }

            /**
             * Creates and publishes the factory and sets bit 0b1 with no input test.
             */
            private Object executeAndSpecialize(Object selfValue,
                            Object typeValue) {
                int state_0 = state_0_;
                PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factoryValue;
                state_0 = state_0_ = state_0 | 0b1 /* add-active classGetItem(Object, Object, PythonObjectFactory) */;
                return DictBuiltins.ClassGetItemNode.classGetItem(selfValue, typeValue, factoryValue);
            }
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @NeverDefault
        public static DictBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        public static NodeFactory<DictBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @Override
        public DictBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictBuiltins.ClassGetItemNode> getNodeClass() {
            return DictBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }
    }

}
