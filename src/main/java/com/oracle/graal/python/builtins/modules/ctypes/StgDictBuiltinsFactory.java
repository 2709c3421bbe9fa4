/*
 * Builds and specializes the Truffle nodes behind the StgDict builtins. getFactories exposes two
 * NodeFactory singletons, and other classes here implement helper nodes whose logic lives in
 * static methods on StgDictBuiltins. Each specializing node works the same way. execute takes a
 * fast path when state bit 0 is set and every cached child is non-null. Otherwise it falls to
 * executeAndSpecialize, which creates and adopts the children, publishes them behind a store-store
 * fence, sets bit 0 and calls the same static method. Inlined helper nodes hold no data of their
 * own: they keep their state in bit ranges of the host's int state fields and their children in
 * the host's named reference fields, so those ranges and names must stay in step.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttrO;
import com.oracle.graal.python.lib.PyObjectSetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container only: every member is a static nested class or the static getFactories method, so it
 * holds no per-instance data.
 */
@GeneratedBy(StgDictBuiltins.class)
public final class StgDictBuiltinsFactory {

    /**
     * Returns the init factory first and the size factory second. List.of makes the result
     * immutable, so callers cannot register more factories through it. Each entry is the same
     * singleton on every call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance(), SizeOfNodeFactory.getInstance());
    }

    /**
     * Factory for the size builtin node, which takes no construction arguments. Its single value
     * argument arrives through execute rather than from child argument readers.
     */
    @GeneratedBy(StgDictBuiltins.SizeOfNode.class)
    protected static final class SizeOfNodeFactory implements NodeFactory<StgDictBuiltins.SizeOfNode> {

        /**
         * Eager singleton returned by getInstance; the private constructor below means no other
         * instance is created outside this class.
         */
        private static final SizeOfNodeFactory SIZE_OF_NODE_FACTORY_INSTANCE = new SizeOfNodeFactory();

        private SizeOfNodeFactory() {
        }

        @Override
        public StgDictBuiltins.SizeOfNode createNode(Object... arguments) {
            // Only an empty argument list is accepted, matching the single empty signature from
            // getNodeSignatures. Any argument, even one null, leads to IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<StgDictBuiltins.SizeOfNode> getNodeClass() {
            // Reports the declared abstract node class rather than SizeOfNodeGen, so consumers see
            // the builtin's own type.
            return StgDictBuiltins.SizeOfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry typed only as Node, unlike the init factory's three ReadArgumentNode
            // entries, because this node has no argument-reading children.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape with no parameters, consistent with the length-zero check in
            // createNode.
            return List.of(List.of());
        }

        /**
         * Package-level access point used by getFactories; it hands out the shared instance
         * instead of building a new factory.
         */
        protected static NodeFactory<StgDictBuiltins.SizeOfNode> getInstance() {
            return SIZE_OF_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a fresh node with every cache empty and bit 0 clear. The NeverDefault marker
         * records that the result is never null, which callers caching it rely on.
         */
        @NeverDefault
        public static StgDictBuiltins.SizeOfNode create() {
            return new SizeOfNodeGen();
        }

        /**
         * Node for the size builtin. On the first call with a StgDictObject it creates three
         * cached children: a dict lookup, an object size node and a code point length node. It
         * then passes them, with an inlined as-size helper, to doit.
         */
        @GeneratedBy(StgDictBuiltins.SizeOfNode.class)
        protected static final class SizeOfNodeGen extends StgDictBuiltins.SizeOfNode {

            /**
             * Describes state_0_ for the inlined helper below. Bit 0 marks the specialization as
             * installed, and subUpdater(1, 5) gives the as-size helper bits 1 through 5.
             */
            private static final InlineSupport.StateField STATE_0_SizeOfNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static because it holds only field descriptors. At run time it reads and writes its
             * state and two node slots through the host node passed as inliningTarget, so the two
             * slot names here must match the fields declared below.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_SizeOfNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));

            /**
             * Bit 0 is the installed flag and bits 1 to 5 belong to the as-size helper.
             * CompilationFinal lets compiled code fold the value, so any change must first leave
             * compiled code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cached children stay null until the first specialization. Execute treats any null
             * among them as "not yet specialized".
             */
            @Node.Child private GetDictIfExistsNode getDict_;
            @Node.Child private ObjectBuiltins.SizeOfNode sizeOfNode_;
            /**
             * Node slots owned by the inlined as-size helper. Nothing in this class reads them by
             * name.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field2_;
            @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;

            private SizeOfNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Reads the field once so the bit test below works on one consistent value.
                int state_0 = state_0_;
                // The fast path needs both the installed bit and a StgDictObject argument. Any
                // other argument type goes to executeAndSpecialize, which throws for it.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof StgDictObject) {
                    StgDictObject arg0Value_ = (StgDictObject) arg0Value;
                    GetDictIfExistsNode getDict__ = this.getDict_;
                    // Each cached child is re-read and null-checked. Children are stored before
                    // bit 0 is set, so once the bit is seen these checks normally pass.
                    if (getDict__ != null) {
                        ObjectBuiltins.SizeOfNode sizeOfNode__ = this.sizeOfNode_;
                        if (sizeOfNode__ != null) {
                            TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                            if (codePointLengthNode__ != null) {
                                // The node itself is the inlining target, so the inlined as-size
                                // helper finds its state and slots in this node's fields.
                                Node inliningTarget__ = this;
                                return doit(frameValue, arg0Value_, inliningTarget__, getDict__, sizeOfNode__, INLINED_AS_SIZE_NODE_, codePointLengthNode__);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it before the state is rewritten, so no
                // compiled code keeps assuming the old, unspecialized state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path, run in the interpreter. For a StgDictObject it creates all three
             * children, stores each, sets bit 0 and calls doit with the same argument values. If
             * it is reached again, freshly built children replace the stored ones.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof StgDictObject) {
                    StgDictObject arg0Value_ = (StgDictObject) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new child into this node's tree, so it has a parent before
                    // it first executes.
                    GetDictIfExistsNode getDict__ = this.insert(GetDictIfExistsNodeGen.create());
                    // Enforces the never-null rule for the cache. A null child would look the same
                    // as "not specialized" to the fast path and send every call back here.
                    Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence orders the child's construction before its publication
                    // in the field. A thread that reads a non-null field then also sees a fully
                    // built node.
                    VarHandle.storeStoreFence();
                    this.getDict_ = getDict__;
                    ObjectBuiltins.SizeOfNode sizeOfNode__ = this.insert((ObjectBuiltinsFactory.SizeOfNodeFactory.create()));
                    Objects.requireNonNull(sizeOfNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.sizeOfNode_ = sizeOfNode__;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert((TruffleString.CodePointLengthNode.create()));
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    // Bit 0 is set only after all three children are stored, and this order is
                    // what lets the fast path trust the bit.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doit(frameValue, arg0Value_, inliningTarget__, getDict__, sizeOfNode__, INLINED_AS_SIZE_NODE_, codePointLengthNode__);
                }
                // Any argument that is not a StgDictObject has no matching specialization. The
                // node array is null because this node has no argument children to report.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the init builtin. Its node reads the receiver, a positional array and a keyword
     * array from three ReadArgumentNode children.
     */
    @GeneratedBy(StgDictBuiltins.InitNode.class)
    protected static final class InitNodeFactory implements NodeFactory<StgDictBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public StgDictBuiltins.InitNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be a ReadArgumentNode array or null, and
            // casts it for create. For example, createNode(new ReadArgumentNode[3]) succeeds,
            // while createNode() or createNode(a, b) throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((((ReadArgumentNode[]) arguments[0])));
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<StgDictBuiltins.InitNode> getNodeClass() {
            // Reports the declared abstract node class rather than InitNodeGen.
            return StgDictBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three readers, in the order receiver, positional array and keyword array.
            // InitNodeGen evaluates its children in this same order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape: a single array of argument readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Shared instance used by getFactories.
         */
        protected static NodeFactory<StgDictBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Wraps the given readers in a new, unspecialized node on each call.
         */
        @NeverDefault
        public static StgDictBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        /**
         * Node for the init builtin. Each call evaluates its three argument readers, then for the
         * types (StgDictObject, Object[], PKeyword[]) calls init with an inlined attribute lookup
         * and a cached call node.
         */
        @GeneratedBy(StgDictBuiltins.InitNode.class)
        protected static final class InitNodeGen extends StgDictBuiltins.InitNode {

            /**
             * State word layout: bit 0 marks the specialization as installed, and subUpdater(1, 5)
             * gives the lookup helper bits 1 through 5.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined attribute-lookup helper. It needs eight node slots, lookup__field1_ through
             * lookup__field8_, declared below under exactly those names.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_InitNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));

            /**
             * Argument readers set once in the constructor from array positions 0, 1 and 2.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 is the installed flag and bits 1 to 5 belong to the inlined lookup.
             * CompilationFinal, so changes happen only after leaving compiled code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            /**
             * Call node created on the first specialization and reused afterwards.
             */
            @Node.Child private CallNode callNode_;

            /**
             * Copies the first three readers. Positions the array lacks, or all three when the
             * array is null, become null. Example: a two-element array leaves arguments2_ null.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All three readers run before any state check, in the fixed order 0, 1, 2. The
                // slow path receives these values instead of reading again, so each reader's
                // effects happen once per call.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                // The fast path needs the installed bit and all three runtime types. For example,
                // a keyword value that is not a PKeyword[] array goes to the slow path, which then
                // throws.
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof StgDictObject) {
                    StgDictObject arguments0Value__ = (StgDictObject) arguments0Value_;
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if (arguments2Value_ instanceof PKeyword[]) {
                            PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                            // A null call node means specialization has not finished, so the slow
                            // path is taken.
                            CallNode callNode__ = this.callNode_;
                            if (callNode__ != null) {
                                // The node itself is the inlining target, so the inlined lookup
                                // uses this node's state and lookup slots.
                                Node inliningTarget__ = this;
                                return init(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_LOOKUP_, callNode__);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it before the slow path changes state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path. It repeats the three type checks, creates and stores the call node, sets
             * bit 0 and runs init with the values already read. If any check fails it throws,
             * naming the three readers and the three values.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof StgDictObject) {
                    StgDictObject arguments0Value_ = (StgDictObject) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        if (arguments2Value instanceof PKeyword[]) {
                            PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                            inliningTarget__ = this;
                            // insert adopts the call node so it has a parent before its first use.
                            CallNode callNode__ = this.insert((CallNode.create()));
                            // Rejects a null call node, which the fast path would otherwise read
                            // as "not specialized".
                            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Orders the call node's construction before its publication in
                            // callNode_.
                            VarHandle.storeStoreFence();
                            this.callNode_ = callNode__;
                            // Bit 0 is set only after callNode_ is stored, matching the order the
                            // fast path relies on.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_LOOKUP_, callNode__);
                        }
                    }
                }
                // No specialization matches these argument types. Reporting the reader nodes
                // together with the values points the error at the argument that did not match.
                throw new UnsupportedSpecializationException(this, new Node[]{arguments0_, arguments1_, arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Node for MakeFieldsNode with one specialization and no type guard. Many inlined helpers
     * share six int state words, and three ordinary cached values are kept beside them: a getter
     * for a fixed attribute name, a nested MakeFieldsNode used for recursion and an
     * IndirectCallData. Its execute returns nothing.
     */
    @GeneratedBy(StgDictBuiltins.MakeFieldsNode.class)
    protected static final class MakeFieldsNodeGen extends StgDictBuiltins.MakeFieldsNode {

        /**
         * Six state words, one updater each. Helpers get ranges that do not overlap inside a word:
         * state_0_ bit 0 is the installed flag, bits 1 to 17 the class node, bits 18 to 29 the
         * size node and bit 30 the raise node.
         */
        private static final InlineSupport.StateField STATE_0_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * state_1_ gives bits 0 to 25 to the get-attribute helper and bits 26 to 29 to the
         * get-item helper.
         */
        private static final InlineSupport.StateField STATE_1_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * state_2_ gives bits 0 to 13 to the get-attribute helper's second range and bits 14 to 17
         * to the sequence check.
         */
        private static final InlineSupport.StateField STATE_2_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * state_3_ gives bits 0 to 30 to the set-attribute helper, whose second range is in
         * state_4_.
         */
        private static final InlineSupport.StateField STATE_3_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * state_4_ holds the set-attribute helper's remaining bits 0 to 14.
         */
        private static final InlineSupport.StateField STATE_4_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_4_");
        /**
         * state_5_ gives bits 0 to 23 to the internal-array helper.
         */
        private static final InlineSupport.StateField STATE_5_MakeFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_5_");
        /**
         * Inlined class lookup using bits 1 to 17 of state_0_ and one node slot.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_MakeFieldsNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * The get-attribute helper needs 40 state bits, 26 plus 14, which is more than one int
         * holds, so it gets ranges in state_1_ and state_2_. Its third slot is typed Object, not
         * Node, and holds a cached value.
         */
        private static final PyObjectGetAttrO INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class, STATE_1_MakeFieldsNode_UPDATER.subUpdater(0, 26), STATE_2_MakeFieldsNode_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field12_", Node.class)));
        /**
         * The set-attribute helper needs 46 state bits, 31 plus 15, split over state_3_ and
         * state_4_. Like get-attribute, its third slot is an Object value.
         */
        private static final PyObjectSetAttrO INLINED_SET_ATTRIBUTE_NODE_ = PyObjectSetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttrO.class, STATE_3_MakeFieldsNode_UPDATER.subUpdater(0, 31), STATE_4_MakeFieldsNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field13_", Node.class)));
        /**
         * The sequence check uses bits 14 to 17 of state_2_, right after get-attribute's 14 bits
         * there.
         */
        private static final PySequenceCheckNode INLINED_SEQUENCE_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, STATE_2_MakeFieldsNode_UPDATER.subUpdater(14, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sequenceCheckNode__field1_", Node.class)));
        /**
         * The size helper uses bits 18 to 29 of state_0_ and four node slots.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_MakeFieldsNode_UPDATER.subUpdater(18, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
        /**
         * The get-item helper uses bits 26 to 29 of state_1_, after get-attribute's first 26 bits.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_1_MakeFieldsNode_UPDATER.subUpdater(26, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
        /**
         * The internal object-array helper has state_5_ bits 0 to 23 to itself, plus three node
         * slots.
         */
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_5_MakeFieldsNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        /**
         * Lazy raise node in bit 30 of state_0_, with one slot. The slot is filled only when a
         * raise is first needed.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_MakeFieldsNode_UPDATER.subUpdater(30, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Only bit 0 of state_0_ is read by this class directly. All other bits are changed by the
         * inlined helpers through the updaters above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_4_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field2_;
        /**
         * Object-typed and CompilationFinal rather than Child, so it holds a cached value that is
         * not adopted into the tree.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAttributeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field2_;
        /**
         * Same role as getAttributeNode__field3_, for the set-attribute helper: a cached Object
         * value, not a child node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttributeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sequenceCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
        /**
         * Attribute getter bound at creation to the fixed name StructUnionTypeBuiltins.T__FIELDS_.
         */
        @Node.Child private GetAttributeNode getAttrString_;
        /**
         * Nested MakeFieldsNode passed to MakeFields for recursive use. It is created
         * unspecialized, so each level builds its own nested node only when it first runs, and
         * only as many levels exist as have run.
         */
        @Node.Child private StgDictBuiltins.MakeFieldsNode recursiveNode_;
        /**
         * Created by IndirectCallData.createFor for this node. It is not a Node, so it is
         * CompilationFinal instead of an adopted child.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private MakeFieldsNodeGen() {
        }

        @Override
        void execute(VirtualFrame frameValue, Object forType, CFieldObject self, int index, int offset, PythonObjectFactory factory) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                GetAttributeNode getAttrString__ = this.getAttrString_;
                if (getAttrString__ != null) {
                    StgDictBuiltins.MakeFieldsNode recursiveNode__ = this.recursiveNode_;
                    if (recursiveNode__ != null) {
                        IndirectCallData indirectCallData__ = this.indirectCallData_;
                        if (indirectCallData__ != null) {
                            Node inliningTarget__ = this;
                            // The same helper order as in the slow path call; the static method's
                            // parameter order depends on it.
                            StgDictBuiltins.MakeFieldsNode.MakeFields(frameValue, forType, self, index, offset, factory, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTRIBUTE_NODE_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_SEQUENCE_CHECK_NODE_, INLINED_SIZE_NODE_, INLINED_GET_ITEM_NODE_, INLINED_GET_ARRAY_, getAttrString__, recursiveNode__, indirectCallData__, INLINED_RAISE_NODE_);
                            return;
                        }
                    }
                }
            }
            // Leaves compiled code and invalidates it before the slow path stores new cached
            // values.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, forType, self, index, offset, factory);
        }

        /**
         * Slow path with no guard, so every input reaches MakeFields and this node never throws
         * UnsupportedSpecializationException. It builds the getter, the nested node and the call
         * data in that order, then sets bit 0 and runs.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Object forType, CFieldObject self, int index, int offset, PythonObjectFactory factory) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts the getter so it has this node as parent before first use.
            GetAttributeNode getAttrString__ = this.insert((GetAttributeNode.create(StructUnionTypeBuiltins.T__FIELDS_)));
            Objects.requireNonNull(getAttrString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getAttrString_ = getAttrString__;
            // create() builds a fresh, empty node, so this step does no recursive work and
            // allocates no grandchild until the nested node runs.
            StgDictBuiltins.MakeFieldsNode recursiveNode__ = this.insert((create()));
            Objects.requireNonNull(recursiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.recursiveNode_ = recursiveNode__;
            // Bound to this node, not to the nested one, and not inserted, because it is not a
            // tree node.
            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallData__;
            // Bit 0 is set only after all three values are stored, so the fast path never sees the
            // bit with a value missing.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            StgDictBuiltins.MakeFieldsNode.MakeFields(frameValue, forType, self, index, offset, factory, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTRIBUTE_NODE_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_SEQUENCE_CHECK_NODE_, INLINED_SIZE_NODE_, INLINED_GET_ITEM_NODE_, INLINED_GET_ARRAY_, getAttrString__, recursiveNode__, indirectCallData__, INLINED_RAISE_NODE_);
        }

        /**
         * Builds a fresh, unspecialized node; it is also used above for the nested recursion node.
         */
        @NeverDefault
        public static StgDictBuiltins.MakeFieldsNode create() {
            return new MakeFieldsNodeGen();
        }

    }

    /**
     * PyObjectStgDictNode is offered only as a shared uncached singleton or as an inlined form
     * whose state lives in a caller's node; there is no standalone cached node class here.
     */
    @GeneratedBy(StgDictBuiltins.PyObjectStgDictNode.class)
    protected static final class PyObjectStgDictNodeGen {

        /**
         * One shared instance; its execute runs behind a TruffleBoundary with uncached helpers.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static StgDictBuiltins.PyObjectStgDictNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller's target must supply an 18-bit state range and two node slots. Here bit 0 is
         * the installed flag and bits 1 to 17 go to the nested class node.
         */
        @NeverDefault
        public static StgDictBuiltins.PyObjectStgDictNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 18, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only field descriptors and the nested inlined class node, so one object can serve
         * many host nodes. UnadoptableNode and DenyReplace keep it out of any node tree and from
         * being replaced in one.
         */
        @GeneratedBy(StgDictBuiltins.PyObjectStgDictNode.class)
        @DenyReplace
        private static final class Inlined extends StgDictBuiltins.PyObjectStgDictNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getType__field1_;
            private final InlineSupport.ReferenceField<GetDictIfExistsNode> getDict_;
            private final GetClassNode getType_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(StgDictBuiltins.PyObjectStgDictNode.class);
                // Claims the first 18 bits of the caller's state range. Bit 0 of that range is
                // this node's own installed flag.
                this.state_0_ = target.getState(0, 18);
                // Slot 1 holds the nested class node's child and slot 2 the dict-lookup child,
                // both stored in the host node.
                this.getType__field1_ = target.getReference(1, Node.class);
                this.getDict_ = target.getReference(2, GetDictIfExistsNode.class);
                // The nested class node gets bits 1 to 17 of this node's range. With a host range
                // starting at bit 4, for example, those are host bits 5 to 21.
                this.getType_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 17), getType__field1_));
            }

            @Override
            StgDictObject execute(Node inliningTarget, Object pointerObject) {
                // All state is read from the host passed in, since this object has none of its
                // own.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    GetDictIfExistsNode getDict__ = this.getDict_.get(inliningTarget);
                    if (getDict__ != null) {
                        // Checks in assertion-enabled runs that the host really carries the
                        // expected state and slot fields.
                        assert (InlineSupport.validate(inliningTarget, state_0_, getType__field1_));
                        // getType_ is stored in this object, while getDict__ comes from the host's
                        // slot.
                        return StgDictBuiltins.PyObjectStgDictNode.PyObject_stgdict(inliningTarget, pointerObject, this.getType_, getDict__);
                    }
                }
                // Leaves compiled code and invalidates it before the slow path writes into the
                // host's fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, pointerObject);
            }

            /**
             * Slow path: inserts a new dict-lookup child into the host node, stores it in the host
             * slot behind a fence, then sets bit 0 and runs PyObject_stgdict.
             */
            private StgDictObject executeAndSpecialize(Node inliningTarget, Object pointerObject) {
                int state_0 = state_0_.get(inliningTarget);
                // The child is adopted by the host node, because this inlined object cannot be a
                // parent.
                GetDictIfExistsNode getDict__ = inliningTarget.insert(GetDictIfExistsNodeGen.create());
                Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getDict_.set(inliningTarget, getDict__);
                // The flag is set only after the slot is written, so the fast path never sees bit
                // 0 with an empty slot.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget, state_0_, getType__field1_));
                return StgDictBuiltins.PyObjectStgDictNode.PyObject_stgdict(inliningTarget, pointerObject, this.getType_, getDict__);
            }

        }

        @GeneratedBy(StgDictBuiltins.PyObjectStgDictNode.class)
        @DenyReplace
        private static final class Uncached extends StgDictBuiltins.PyObjectStgDictNode implements UnadoptableNode {

            /**
             * No cached state; each call crosses a TruffleBoundary and passes uncached class and
             * dict helpers.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            StgDictObject execute(Node inliningTarget, Object pointerObject) {
                return StgDictBuiltins.PyObjectStgDictNode.PyObject_stgdict(inliningTarget, pointerObject, GetClassNode.getUncached(), GetDictIfExistsNode.getUncached());
            }

        }

    }

    /**
     * PyTypeStgDictNode offered in the same two forms as the object variant, with type checking in
     * place of class lookup.
     */
    @GeneratedBy(StgDictBuiltins.PyTypeStgDictNode.class)
    protected static final class PyTypeStgDictNodeGen {

        /**
         * Shared uncached instance for callers without a node to inline into.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static StgDictBuiltins.PyTypeStgDictNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs only six state bits and two node slots. Bit 0 is the installed flag and bits 1 to
         * 5 go to the nested type check.
         */
        @NeverDefault
        public static StgDictBuiltins.PyTypeStgDictNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form; like the object variant it keeps all mutable state in the host, so it is
         * never adopted or replaced.
         */
        @GeneratedBy(StgDictBuiltins.PyTypeStgDictNode.class)
        @DenyReplace
        private static final class Inlined extends StgDictBuiltins.PyTypeStgDictNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> isTypeNode__field1_;
            private final InlineSupport.ReferenceField<GetDictIfExistsNode> getDict_;
            private final TypeNodes.IsTypeNode isTypeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(StgDictBuiltins.PyTypeStgDictNode.class);
                // Claims the first six bits of the caller's range.
                this.state_0_ = target.getState(0, 6);
                // Slot 1 holds the type check's child and slot 2 the dict-lookup child.
                this.isTypeNode__field1_ = target.getReference(1, Node.class);
                this.getDict_ = target.getReference(2, GetDictIfExistsNode.class);
                // The nested type check uses bits 1 to 5 of this node's range.
                this.isTypeNode_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, state_0_.subUpdater(1, 5), isTypeNode__field1_));
            }

            @Override
            StgDictObject execute(Node inliningTarget, Object pointerObject) {
                // The state comes from the host node; this object stores only descriptors.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    GetDictIfExistsNode getDict__ = this.getDict_.get(inliningTarget);
                    if (getDict__ != null) {
                        // Assertion-only check that the host fields match these descriptors.
                        assert (InlineSupport.validate(inliningTarget, state_0_, isTypeNode__field1_));
                        return StgDictBuiltins.PyTypeStgDictNode.PyType_stgdict(inliningTarget, pointerObject, this.isTypeNode_, getDict__);
                    }
                }
                // Leaves compiled code and invalidates it before the host's fields change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, pointerObject);
            }

            /**
             * Slow path: adopts a new dict-lookup child into the host, stores it behind a fence,
             * sets bit 0 and runs PyType_stgdict.
             */
            private StgDictObject executeAndSpecialize(Node inliningTarget, Object pointerObject) {
                int state_0 = state_0_.get(inliningTarget);
                GetDictIfExistsNode getDict__ = inliningTarget.insert(GetDictIfExistsNodeGen.create());
                Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getDict_.set(inliningTarget, getDict__);
                // Bit 0 is set only after the slot write, matching the fast path's assumption.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget, state_0_, isTypeNode__field1_));
                return StgDictBuiltins.PyTypeStgDictNode.PyType_stgdict(inliningTarget, pointerObject, this.isTypeNode_, getDict__);
            }

        }

        @GeneratedBy(StgDictBuiltins.PyTypeStgDictNode.class)
        @DenyReplace
        private static final class Uncached extends StgDictBuiltins.PyTypeStgDictNode implements UnadoptableNode {

            /**
             * Behind a TruffleBoundary with uncached type-check and dict helpers. The parameter
             * here is named pointerType, but it plays the same role as pointerObject in the
             * inlined form.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            StgDictObject execute(Node inliningTarget, Object pointerType) {
                return StgDictBuiltins.PyTypeStgDictNode.PyType_stgdict(inliningTarget, pointerType, TypeNodesFactory.IsTypeNodeGen.getUncached(), GetDictIfExistsNode.getUncached());
            }

        }

    }

    /**
     * Node for MakeAnonFieldsNode with one unguarded specialization. Its only ordinary cached
     * child is a MakeFieldsNode, and its inlined helpers are packed into four state words. It
     * passes them all to the static MakeAnonFields.
     */
    @GeneratedBy(StgDictBuiltins.MakeAnonFieldsNode.class)
    protected static final class MakeAnonFieldsNodeGen extends StgDictBuiltins.MakeAnonFieldsNode {

        /**
         * state_0_ layout: bit 0 is the installed flag, bits 1 to 4 the sequence check, 5 to 16
         * the size node, 17 to 20 get-item, 21 to 25 the anonymous-attribute lookup and bit 26 the
         * raise node.
         */
        private static final InlineSupport.StateField STATE_0_MakeAnonFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * state_1_ gives bits 0 to 16 to the class node.
         */
        private static final InlineSupport.StateField STATE_1_MakeAnonFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * state_2_ and state_3_ together give the get-attribute helper its 26 plus 14 bits.
         */
        private static final InlineSupport.StateField STATE_2_MakeAnonFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_MakeAnonFieldsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        private static final PySequenceCheckNode INLINED_SEQUENCE_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, STATE_0_MakeAnonFieldsNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sequenceCheckNode__field1_", Node.class)));
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_MakeAnonFieldsNode_UPDATER.subUpdater(5, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_0_MakeAnonFieldsNode_UPDATER.subUpdater(17, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
        /**
         * The class node uses bits 0 to 16 of state_1_, since state_0_ has no room left for its 17
         * bits.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_MakeAnonFieldsNode_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * The get-attribute helper spans state_2_ and state_3_, and its third slot is a cached
         * Object value rather than a node.
         */
        private static final PyObjectGetAttrO INLINED_GET_ATTR_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class, STATE_2_MakeAnonFieldsNode_UPDATER.subUpdater(0, 26), STATE_3_MakeAnonFieldsNode_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field12_", Node.class)));
        /**
         * The lookup helper uses bits 21 to 25 of state_0_ and eight node slots,
         * lookupAnon__field1_ through lookupAnon__field8_.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ANON_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_MakeAnonFieldsNode_UPDATER.subUpdater(21, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnon__field8_", Node.class)));
        /**
         * Lazy raise node in bit 26 of state_0_, filled only when an error is first raised.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_MakeAnonFieldsNode_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sequenceCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field4_;
        /**
         * Created unspecialized by MakeFieldsNodeGen.create, so it runs its own slow path on first
         * use, independently of this node's state.
         */
        @Node.Child private StgDictBuiltins.MakeFieldsNode makeFieldsNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAttr__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnon__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private MakeAnonFieldsNodeGen() {
        }

        @Override
        void execute(VirtualFrame frameValue, Object type, PythonObjectFactory factory) {
            // Bit 0 is the only part of state_0_ this class reads itself; the other bits belong to
            // the inlined helpers.
            int state_0 = state_0_;
            // The fast path needs bit 0 and a stored makeFieldsNode_. The node has no type guard,
            // so the bit alone decides the path.
            if ((state_0 & 0b1) != 0) {
                StgDictBuiltins.MakeFieldsNode makeFieldsNode__ = this.makeFieldsNode_;
                if (makeFieldsNode__ != null) {
                    // This node is the inlining target, so every inlined helper uses the state
                    // words and slots declared above.
                    Node inliningTarget__ = this;
                    StgDictBuiltins.MakeAnonFieldsNode.MakeAnonFields(frameValue, type, factory, inliningTarget__, INLINED_SEQUENCE_CHECK_NODE_, INLINED_SIZE_NODE_, INLINED_GET_ITEM_NODE_, makeFieldsNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_, INLINED_LOOKUP_ANON_, INLINED_RAISE_NODE_);
                    return;
                }
            }
            // Leaves compiled code and invalidates it before the slow path stores the child.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, type, factory);
        }

        /**
         * Slow path: creates and adopts the MakeFieldsNode child, stores it behind a fence, sets
         * bit 0, then runs MakeAnonFields with the same arguments.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Object type, PythonObjectFactory factory) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            StgDictBuiltins.MakeFieldsNode makeFieldsNode__ = this.insert((MakeFieldsNodeGen.create()));
            // Rejects a null child, which the fast path would treat as "not yet specialized".
            Objects.requireNonNull(makeFieldsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.makeFieldsNode_ = makeFieldsNode__;
            // Bit 0 is set only after makeFieldsNode_ is stored.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            StgDictBuiltins.MakeAnonFieldsNode.MakeAnonFields(frameValue, type, factory, inliningTarget__, INLINED_SEQUENCE_CHECK_NODE_, INLINED_SIZE_NODE_, INLINED_GET_ITEM_NODE_, makeFieldsNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_, INLINED_LOOKUP_ANON_, INLINED_RAISE_NODE_);
        }

        /**
         * Returns a fresh, unspecialized node with all state words zero.
         */
        @NeverDefault
        public static StgDictBuiltins.MakeAnonFieldsNode create() {
            return new MakeAnonFieldsNodeGen();
        }

    }
}
