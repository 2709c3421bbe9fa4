/*
 * Supplies the node classes and factories behind the ctypes CData builtins, each a pair of a
 * specializing subclass of an abstract CDataBuiltins node and a NodeFactory that builds it. Every
 * node keeps an int state word whose bit 0 records that its one specialization is active. The
 * first call, or any call that misses the fast path, leaves compiled code and runs
 * executeAndSpecialize. That method checks the argument types, creates and publishes any cached
 * child nodes, sets the bit and then calls the specialization. Later calls with matching types go
 * straight to it. getFactories hands all seven factories out as one list for registration.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import static com.oracle.graal.python.nodes.SpecialAttributeNames.T___DICT__;

import com.oracle.graal.python.builtins.modules.ctypes.CDataBuiltins.BBaseNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataBuiltins.BNeedsFreeNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataBuiltins.BaseReduceNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataBuiltins.CtypesFromOutparamNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataBuiltins.HashNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataBuiltins.ObjectsNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyObjectStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyObjectStgDictNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadBytesNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadBytesNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAddAllToOther;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetNameNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetNameNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static nested node/factory pairs plus getFactories, so it is never instantiated; each
 * pair forwards to one specialization method of the matching CDataBuiltins node.
 */
@GeneratedBy(CDataBuiltins.class)
public final class CDataBuiltinsFactory {

    /**
     * Forwards a CDataObject argument to getBBase; this node has no generic case, so an argument
     * of any other type ends in an exception rather than another path.
     */
    @GeneratedBy(BBaseNode.class)
    protected static final class BBaseNodeGen extends BBaseNode {

        /**
         * Bit 0 is set once getBBase has been reached through executeAndSpecialize; zero means no
         * call has yet succeeded. CompilationFinal lets compiled code fold this value as a
         * constant, which is why every write to it happens only after
         * transferToInterpreterAndInvalidate.
         */
        @CompilationFinal private int state_0_;

        private BBaseNodeGen() {
        }

        @Override
        public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
            // Read once into a local so the activity test and the dispatch below see the same
            // state value.
            int state_0 = state_0_;
            // Fast path: taken only after an earlier call activated the specialization and the
            // argument is again a CDataObject.
            if ((state_0 != 0) /* is-active */) {
                if (arg0Value instanceof CDataObject) {
                    return getBBase((CDataObject) arg0Value);
                }
            }
            // A miss, whether on the first call or from a wrong argument type, discards compiled
            // code before the state can change, so no compiled code keeps running on a stale
            // constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(java.lang.Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof CDataObject) {
                // ORing in the bit is idempotent, so repeated trips through this method leave the
                // state the same.
                state_0 = state_0 | 0b1 /* add-active SpecializationActive[CDataBuiltins.BBaseNode.getBBase(CDataObject)] */;
                state_0_ = state_0;
                return getBBase((CDataObject) arg0Value);
            }
            // The state stays unchanged for a non-CDataObject argument; the node array is null
            // because no child node supplied the value.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

    }

    /**
     * Holds no per-node data, so the single instance in B_BASE_NODE_FACTORY_INSTANCE serves every
     * caller of getInstance.
     */
    @GeneratedBy(BBaseNode.class)
    protected static final class BBaseNodeFactory implements NodeFactory<BBaseNode> {

        private BBaseNodeFactory() {
        }

        @Override
        public Class<BBaseNode> getNodeClass() {
            return BBaseNode.class;
        }

        /**
         * One execution argument, given as plain Node because this node has no child that reads
         * its argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * Exactly one construction signature, and it takes no parameters; createNode enforces the
         * same rule.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        /**
         * createNode() returns a fresh node; any call with one or more arguments throws
         * IllegalArgumentException.
         */
        @Override
        public BBaseNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * NeverDefault states that the result is never null, so a caller that caches it can treat
         * null as not yet created.
         */
        @NeverDefault
        public static BBaseNode create() {
            return new BBaseNodeGen();
        }

        protected static NodeFactory<BBaseNode> getInstance() {
            return B_BASE_NODE_FACTORY_INSTANCE;
        }

        private static final BBaseNodeFactory B_BASE_NODE_FACTORY_INSTANCE = new BBaseNodeFactory();

    }

    /**
     * Same dispatch scheme as BBaseNodeGen, forwarding a CDataObject to getBNeedsFree.
     */
    @GeneratedBy(BNeedsFreeNode.class)
    protected static final class BNeedsFreeNodeGen extends BNeedsFreeNode {

        /**
         * One-bit activation state; the same write-after-invalidate rule as in BBaseNodeGen
         * applies.
         */
        @CompilationFinal private int state_0_;

        private BNeedsFreeNodeGen() {
        }

        @Override
        public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 != 0) /* is-active */) {
                if (arg0Value instanceof CDataObject) {
                    return getBNeedsFree((CDataObject) arg0Value);
                }
            }
            // Leave compiled code before specializing, since state_0_ is about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(java.lang.Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof CDataObject) {
                state_0 = state_0 | 0b1 /* add-active SpecializationActive[CDataBuiltins.BNeedsFreeNode.getBNeedsFree(CDataObject)] */;
                state_0_ = state_0;
                return getBNeedsFree((CDataObject) arg0Value);
            }
            // Any other argument type fails here and leaves the state at its old value.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

    }

    /**
     * Stateless factory shared through B_NEEDS_FREE_NODE_FACTORY_INSTANCE.
     */
    @GeneratedBy(BNeedsFreeNode.class)
    protected static final class BNeedsFreeNodeFactory implements NodeFactory<BNeedsFreeNode> {

        private BNeedsFreeNodeFactory() {
        }

        @Override
        public Class<BNeedsFreeNode> getNodeClass() {
            return BNeedsFreeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        /**
         * Only an empty argument list matches the single parameterless signature.
         */
        @Override
        public BNeedsFreeNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static BNeedsFreeNode create() {
            return new BNeedsFreeNodeGen();
        }

        protected static NodeFactory<BNeedsFreeNode> getInstance() {
            return B_NEEDS_FREE_NODE_FACTORY_INSTANCE;
        }

        private static final BNeedsFreeNodeFactory B_NEEDS_FREE_NODE_FACTORY_INSTANCE = new BNeedsFreeNodeFactory();

    }

    /**
     * Same dispatch scheme again, forwarding a CDataObject to getObjects.
     */
    @GeneratedBy(ObjectsNode.class)
    protected static final class ObjectsNodeGen extends ObjectsNode {

        @CompilationFinal private int state_0_;

        private ObjectsNodeGen() {
        }

        @Override
        public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 != 0) /* is-active */) {
                if (arg0Value instanceof CDataObject) {
                    return getObjects((CDataObject) arg0Value);
                }
            }
            // Miss path: invalidate first, then specialize or throw.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(java.lang.Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof CDataObject) {
                state_0 = state_0 | 0b1 /* add-active SpecializationActive[CDataBuiltins.ObjectsNode.getObjects(CDataObject)] */;
                state_0_ = state_0;
                return getObjects((CDataObject) arg0Value);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

    }

    /**
     * Stateless factory shared through OBJECTS_NODE_FACTORY_INSTANCE.
     */
    @GeneratedBy(ObjectsNode.class)
    protected static final class ObjectsNodeFactory implements NodeFactory<ObjectsNode> {

        private ObjectsNodeFactory() {
        }

        @Override
        public Class<ObjectsNode> getNodeClass() {
            return ObjectsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public ObjectsNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ObjectsNode create() {
            return new ObjectsNodeGen();
        }

        protected static NodeFactory<ObjectsNode> getInstance() {
            return OBJECTS_NODE_FACTORY_INSTANCE;
        }

        private static final ObjectsNodeFactory OBJECTS_NODE_FACTORY_INSTANCE = new ObjectsNodeFactory();

    }

    /**
     * Forwards a CDataObject to PyCData_from_outparam using the same one-bit activation scheme.
     */
    @GeneratedBy(CtypesFromOutparamNode.class)
    protected static final class CtypesFromOutparamNodeGen extends CtypesFromOutparamNode {

        @CompilationFinal private int state_0_;

        private CtypesFromOutparamNodeGen() {
        }

        @Override
        public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 != 0) /* is-active */) {
                if (arg0Value instanceof CDataObject) {
                    return PyCData_from_outparam((CDataObject) arg0Value);
                }
            }
            // Invalidate before specializing because the CompilationFinal state may be written.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(java.lang.Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof CDataObject) {
                state_0 = state_0 | 0b1 /* add-active SpecializationActive[CDataBuiltins.CtypesFromOutparamNode.PyCData_from_outparam(CDataObject)] */;
                state_0_ = state_0;
                return PyCData_from_outparam((CDataObject) arg0Value);
            }
            // Non-CDataObject arguments are rejected without touching the state.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

    }

    /**
     * Stateless factory shared through CTYPES_FROM_OUTPARAM_NODE_FACTORY_INSTANCE.
     */
    @GeneratedBy(CtypesFromOutparamNode.class)
    protected static final class CtypesFromOutparamNodeFactory implements NodeFactory<CtypesFromOutparamNode> {

        private CtypesFromOutparamNodeFactory() {
        }

        @Override
        public Class<CtypesFromOutparamNode> getNodeClass() {
            return CtypesFromOutparamNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public CtypesFromOutparamNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static CtypesFromOutparamNode create() {
            return new CtypesFromOutparamNodeGen();
        }

        protected static NodeFactory<CtypesFromOutparamNode> getInstance() {
            return CTYPES_FROM_OUTPARAM_NODE_FACTORY_INSTANCE;
        }

        private static final CtypesFromOutparamNodeFactory CTYPES_FROM_OUTPARAM_NODE_FACTORY_INSTANCE = new CtypesFromOutparamNodeFactory();

    }

    /**
     * Unlike the nodes above, reads its own argument through a ReadArgumentNode child and caches a
     * PRaiseNode that hash uses to raise errors.
     */
    @GeneratedBy(HashNode.class)
    protected static final class HashNodeGen extends HashNode {

        /**
         * Supplies the value that execute passes on to hash.
         */
        @Child private ReadArgumentNode arguments0_;
        /**
         * Bit 0 is set only after raiseNode_ has been stored, so a reader that sees the bit
         * normally also finds the cached node.
         */
        @CompilationFinal private int state_0_;
        /**
         * Null until the first successful specialization; the fast path tests it as well, and a
         * reader that sees null falls back to specializing.
         */
        @Child private PRaiseNode raiseNode_;

        private HashNodeGen(ReadArgumentNode[] arguments) {
            // Only element 0 is kept; a null or empty array leaves arguments0_ null.
            this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
        }

        @Override
        public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue) {
            int state_0 = state_0_;
            // The argument is evaluated before the state test and handed to executeAndSpecialize,
            // so a fallback never evaluates the argument child a second time.
            Object arguments0Value_ = this.arguments0_.execute(frameValue);
            if ((state_0 != 0) /* is-active */) {
                if (arguments0Value_ instanceof CDataObject) {
                    CDataObject arguments0Value__ = (CDataObject) arguments0Value_;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    // Both the activity bit and a published raise node are needed before hash is
                    // called directly.
                    if (raiseNode__ != null) {
                        return hash(arguments0Value__, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arguments0Value_);
        }

        /**
         * Returns hash's long result; execute boxes it to Object.
         */
        private long executeAndSpecialize(java.lang.Object arguments0Value) {
            int state_0 = state_0_;
            if (arguments0Value instanceof CDataObject) {
                CDataObject arguments0Value_ = (CDataObject) arguments0Value;
                // insert adopts the new PRaiseNode as a child of this node so that it becomes part
                // of the node tree.
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                // In the fast path a null cached node is indistinguishable from one not yet
                // created, so a null from the initializer fails at once instead of forcing endless
                // re-specialization.
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that built the child before the store that publishes
                // it, so a thread that reads a non-null raiseNode_ sees a fully built node.
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b1 /* add-active SpecializationActive[CDataBuiltins.HashNode.hash(CDataObject, PRaiseNode)] */;
                state_0_ = state_0;
                return hash(arguments0Value_, raiseNode__);
            }
            // Passes arguments0_ as the node that produced the rejected value, unlike the nodes
            // above, which have no such child.
            throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
        }

    }

    /**
     * Factory whose nodes take their argument from a ReadArgumentNode array.
     */
    @GeneratedBy(HashNode.class)
    protected static final class HashNodeFactory implements NodeFactory<HashNode> {

        private HashNodeFactory() {
        }

        @Override
        public Class<HashNode> getNodeClass() {
            return HashNode.class;
        }

        /**
         * The single argument comes from a ReadArgumentNode.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        /**
         * One construction signature with a single ReadArgumentNode array parameter.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(ReadArgumentNode[].class));
        }

        @Override
        public HashNode createNode(java.lang.Object... arguments) {
            // Exactly one argument, which must be null or a ReadArgumentNode array; two arguments,
            // or one of another type, throw IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static HashNode create(ReadArgumentNode[] arguments) {
            return new HashNodeGen(arguments);
        }

        protected static NodeFactory<HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

    }

    /**
     * Calls the static BaseReduceNode.reduce with a mix of inlined helper nodes, whose state lives
     * in this node's fields, and three ordinary cached children created on first use.
     */
    @GeneratedBy(BaseReduceNode.class)
    protected static final class BaseReduceNodeGen extends BaseReduceNode {

        /**
         * StateField handles are looked up by field name through MethodHandles.lookup, so renaming
         * state_0_ or state_1_ breaks initialization of this class.
         */
        private static final StateField STATE_0_BaseReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField STATE_1_BaseReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined stg-dict node owns state_0_ bits 1 to 18 (subUpdater offset 1, length 18)
         * and the two reference fields named here as strings.
         */
        private static final PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, BaseReduceNodeGen.STATE_0_BaseReduceNode_UPDATER.subUpdater(1, 18), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));
        /**
         * The inlined byte reader owns state_0_ bits 19 to 25 (offset 19, length 7) and two
         * reference fields.
         */
        private static final ReadBytesNode INLINED_READ_BYTES_NODE_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, BaseReduceNodeGen.STATE_0_BaseReduceNode_UPDATER.subUpdater(19, 7), ReferenceField.create(MethodHandles.lookup(), "readBytesNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "readBytesNode__field2_", Node.class)));
        /**
         * state_0_ has only bits 27 to 31 free at this point, five bits, too few for the 17 that
         * GetClassNode needs, so it takes state_1_ bits 0 to 16.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, BaseReduceNodeGen.STATE_1_BaseReduceNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * The lazy raise node needs one bit, state_0_ bit 26, plus a field that holds the raise
         * node once it is created.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, BaseReduceNodeGen.STATE_0_BaseReduceNode_UPDATER.subUpdater(26, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        /**
         * Bit 0 is the reduce activity bit; bits 1 to 26 belong to the inlined nodes, so this node
         * ORs in bit 0 and never overwrites the word.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        /**
         * Reference fields owned by the inlined nodes and accessed only through the handles built
         * above, hence UnsafeAccessedField.
         */
        @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
        @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
        /**
         * Reads the __dict__ attribute, per the T___DICT__ key passed to GetAttributeNode.create
         * on first specialization.
         */
        @Child private GetAttributeNode getAttributeNode_;
        @Child private ReadAttributeFromPythonObjectNode readAttrNode_;
        @Child @UnsafeAccessedField private Node readBytesNode__field1_;
        @Child @UnsafeAccessedField private Node readBytesNode__field2_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        /**
         * Cached object factory that reduce receives for building its result.
         */
        @Child private PythonObjectFactory factory_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private BaseReduceNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Besides bit 0, the fast path needs all three ordinary cached children to be
            // published; the inlined nodes are static and always present.
            if ((state_0 & 0b1) != 0 /* is-active BaseReduceNode.reduce(CDataObject, ReadAttributeFromPythonObjectNode, ReadBytesNode, GetClassNode, PythonObjectFactory, Lazy) */) {
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    GetAttributeNode getAttributeNode__ = this.getAttributeNode_;
                    if (getAttributeNode__ != null) {
                        ReadAttributeFromPythonObjectNode readAttrNode__ = this.readAttrNode_;
                        if (readAttrNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                // The inlined static nodes keep their state in the fields of the
                                // inlining target, so passing this lets the same static objects
                                // serve every BaseReduceNodeGen instance.
                                Node inliningTarget__ = this;
                                return BaseReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_PY_OBJECT_STG_DICT_NODE_, getAttributeNode__, readAttrNode__, INLINED_READ_BYTES_NODE_, INLINED_GET_CLASS_NODE_, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object arg0Value) {
            int state_0 = state_0_;
            // Stays null unless the argument is a CDataObject, in which case it is set to this
            // node below.
            Node inliningTarget__ = null;
            if (arg0Value instanceof CDataObject) {
                CDataObject arg0Value_ = (CDataObject) arg0Value;
                inliningTarget__ = this;
                // Each cached child is inserted, null-checked, fenced and then published, in that
                // order, so the fast path never sees a half-built child.
                GetAttributeNode getAttributeNode__ = this.insert(GetAttributeNode.create(T___DICT__));
                Objects.requireNonNull(getAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getAttributeNode_ = getAttributeNode__;
                ReadAttributeFromPythonObjectNode readAttrNode__ = this.insert(ReadAttributeFromPythonObjectNode.create());
                Objects.requireNonNull(readAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readAttrNode_ = readAttrNode__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The activity bit is written only after all three children are stored.
                state_0 = state_0 | 0b1 /* add-active SpecializationActive[CDataBuiltins.BaseReduceNode.reduce(CDataObject, ReadAttributeFromPythonObjectNode, ReadBytesNode, GetClassNode, PythonObjectFactory, Lazy)] */;
                state_0_ = state_0;
                return BaseReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_PY_OBJECT_STG_DICT_NODE_, getAttributeNode__, readAttrNode__, INLINED_READ_BYTES_NODE_, INLINED_GET_CLASS_NODE_, factory__, INLINED_RAISE_NODE_);
            }
            // A non-CDataObject argument is rejected and the cached children stay unset.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

    }

    /**
     * Stateless factory shared through BASE_REDUCE_NODE_FACTORY_INSTANCE.
     */
    @GeneratedBy(BaseReduceNode.class)
    protected static final class BaseReduceNodeFactory implements NodeFactory<BaseReduceNode> {

        private BaseReduceNodeFactory() {
        }

        @Override
        public Class<BaseReduceNode> getNodeClass() {
            return BaseReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution argument with no argument-reading child.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BaseReduceNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static BaseReduceNode create() {
            return new BaseReduceNodeGen();
        }

        protected static NodeFactory<BaseReduceNode> getInstance() {
            return BASE_REDUCE_NODE_FACTORY_INSTANCE;
        }

        private static final BaseReduceNodeFactory BASE_REDUCE_NODE_FACTORY_INSTANCE = new BaseReduceNodeFactory();

    }

    /**
     * Restores CData state from a CDataObject and a PTuple by calling PyCData_setstate with six
     * inlined helpers and one cached __dict__ reader; the class is package-private, unlike the
     * nodes above.
     */
    @GeneratedBy(SetStateNode.class)
    static final class SetStateNodeGen extends SetStateNode {

        /**
         * Looked up by field name, so the names state_0_ and state_1_ must stay as they are.
         */
        private static final StateField STATE_0_SetStateNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField STATE_1_SetStateNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined array accessor owns state_0_ bits 1 to 24 (offset 1, length 24) and three
         * reference fields.
         */
        private static final GetInternalObjectArrayNode INLINED_GET_ARRAY_ = GetInternalObjectArrayNodeGen.inline(InlineTarget.create(GetInternalObjectArrayNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(1, 24), ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        /**
         * GetClassNode needs 17 bits, so it takes state_1_ bits 0 to 16.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, SetStateNodeGen.STATE_1_SetStateNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * The type-name node owns state_0_ bits 25 to 28.
         */
        private static final GetNameNode INLINED_GET_NAME_NODE_ = GetNameNodeGen.inline(InlineTarget.create(GetNameNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(25, 4), ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
        /**
         * The size-conversion node owns state_1_ bits 17 to 21.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, SetStateNodeGen.STATE_1_SetStateNode_UPDATER.subUpdater(17, 5), ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
        /**
         * The hashing-storage copy node owns state_0_ bits 29 and 30.
         */
        private static final HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineTarget.create(HashingStorageAddAllToOther.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(29, 2), ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
        /**
         * The raise node takes bit 31, so state_0_ is full: 1 activity bit plus 24 + 4 + 2 + 1
         * inlined bits makes 32. Any further inlined node must use state_1_, whose bits 22 to 31
         * are free.
         */
        private static final Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(31, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        /**
         * Bit 0 marks PyCData_setstate active; every other bit belongs to an inlined node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node getArray__field1_;
        @Child @UnsafeAccessedField private Node getArray__field2_;
        @Child @UnsafeAccessedField private Node getArray__field3_;
        /**
         * The only ordinary cached child, created with the __dict__ key on first specialization.
         */
        @Child private GetAttributeNode getAttributeNode_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node getNameNode__field1_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;
        @Child @UnsafeAccessedField private Node asSizeNode__field2_;
        @Child @UnsafeAccessedField private Node addAllToOtherNode__field1_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private SetStateNodeGen() {
        }

        /**
         * Two execution arguments: the CData object and the state tuple.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active PyCData_setstate(CDataObject, PTuple, Node, GetInternalObjectArrayNode, GetAttributeNode, GetClassNode, GetNameNode, PyNumberAsSizeNode, HashingStorageAddAllToOther, Lazy) */) {
                // Both argument types must match before PyCData_setstate is called directly.
                if (arg0Value instanceof CDataObject && arg1Value instanceof PTuple) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    GetAttributeNode getAttributeNode__ = this.getAttributeNode_;
                    if (getAttributeNode__ != null) {
                        // As in BaseReduceNodeGen, this node is the target whose fields hold the
                        // inlined nodes' state.
                        Node inliningTarget__ = this;
                        return PyCData_setstate(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_ARRAY_, getAttributeNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, INLINED_AS_SIZE_NODE_, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Any miss leaves compiled code before the state may be written.
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // A CDataObject paired with anything other than a PTuple falls through to the
            // exception.
            if (arg0Value instanceof CDataObject && arg1Value instanceof PTuple) {
                CDataObject arg0Value_ = (CDataObject) arg0Value;
                PTuple arg1Value_ = (PTuple) arg1Value;
                inliningTarget__ = this;
                GetAttributeNode getAttributeNode__ = this.insert(GetAttributeNode.create(T___DICT__));
                Objects.requireNonNull(getAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders construction of the child before its publication, for threads that read
                // getAttributeNode_ without locking.
                VarHandle.storeStoreFence();
                this.getAttributeNode_ = getAttributeNode__;
                // Set after getAttributeNode_ is stored, matching the order the fast path relies
                // on.
                state_0 = state_0 | 0b1 /* add-active SpecializationActive[CDataBuiltins.SetStateNode.PyCData_setstate(CDataObject, PTuple, Node, GetInternalObjectArrayNode, GetAttributeNode, GetClassNode, GetNameNode, PyNumberAsSizeNode, HashingStorageAddAllToOther, Lazy)] */;
                state_0_ = state_0;
                return PyCData_setstate(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_ARRAY_, getAttributeNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, INLINED_AS_SIZE_NODE_, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_RAISE_NODE_);
            }
            // Both rejected values are reported, with no child node array.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

    }

    /**
     * Package-private factory for the package-private node class.
     */
    @GeneratedBy(SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution arguments, neither read by a child node.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One construction signature with no parameters.
            return List.of(
                        List.of());
        }

        /**
         * Any argument to createNode is rejected, even though the node itself executes with two
         * values.
         */
        @Override
        public SetStateNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

        /**
         * Package-private, unlike the other getInstance methods, matching this factory's
         * visibility.
         */
        static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

    }

    /**
     * Returns an immutable list of the seven factories in declaration order, from BBaseNode
     * through SetStateNode; a new node pair must also be added here to be exposed.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(BBaseNodeFactory.getInstance(),
                        BNeedsFreeNodeFactory.getInstance(),
                        ObjectsNodeFactory.getInstance(),
                        CtypesFromOutparamNodeFactory.getInstance(),
                        HashNodeFactory.getInstance(),
                        BaseReduceNodeFactory.getInstance(),
                        SetStateNodeFactory.getInstance());
    }

}
