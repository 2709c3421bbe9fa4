/*
 * Builds node factories and specializing nodes for three ctypes built-ins on PyCArgObject values:
 * an object accessor, a repr, and a param function that takes a CDataObject and a StgDictObject.
 * Every node starts with a zero state word. Its first execute therefore falls through to
 * executeAndSpecialize, which creates and stores any cached helpers, sets bit 0 and calls the
 * static implementation; later calls take the fast path. The repr node shares its state word with
 * an inlined byte reader, and the param-function node runs either uncached behind a Truffle
 * boundary or inlined, with its state and helpers kept in a host node's fields.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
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

@GeneratedBy(CArgObjectBuiltins.class)
public final class CArgObjectBuiltinsFactory {

    /**
     * Lists both factory singletons, object node first and repr node second; the param-function
     * node has no factory here and is reached only through ParamFuncNodeGen.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(ObjNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }

    @GeneratedBy(CArgObjectBuiltins.ObjNode.class)
    static final class ObjNodeFactory implements NodeFactory<CArgObjectBuiltins.ObjNode> {

        private ObjNodeFactory() {
        }

        @Override
        public Class<CArgObjectBuiltins.ObjNode> getNodeClass() {
            return CArgObjectBuiltins.ObjNode.class;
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
        public CArgObjectBuiltins.ObjNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CArgObjectBuiltins.ObjNode> getInstance() {
            return OBJ_NODE_FACTORY_INSTANCE;
        }

        /**
         * Shared factory instance returned by getInstance; the private constructor keeps it the
         * only one.
         */
        private static final ObjNodeFactory OBJ_NODE_FACTORY_INSTANCE = new ObjNodeFactory();
        @NeverDefault
        public static CArgObjectBuiltins.ObjNode create() {
            return new CArgObjectBuiltinsFactory.ObjNodeFactory.ObjNodeGen();
        }

        @GeneratedBy(CArgObjectBuiltins.ObjNode.class)
        static final class ObjNodeGen extends CArgObjectBuiltins.ObjNode {

            /**
             * Bit 0 is set once doit has been activated for a PyCArgObject; CompilationFinal lets
             * compiled code treat the value as constant, so every change is preceded by the
             * invalidation below.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ObjNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object obj) {
                // Both the state bit and the type check must hold, so a fresh node with state 0
                // sends even a PyCArgObject through the slow path once.
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active doit(CArgObject) */ && obj instanceof PyCArgObject) {
                    PyCArgObject objCastCArgObject_ = (PyCArgObject) obj;
                    return CArgObjectBuiltins.ObjNode.doit(objCastCArgObject_);
                }
                // Compiled code relied on the old constant state, so it is discarded before
                // executeAndSpecialize may change that state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj);
            }

            /**
             * A PyCArgObject sets bit 0 and is handled at once; any other value, such as an int,
             * throws UnsupportedSpecializationException and leaves the state unchanged, so it
             * fails the same way on every call.
             */
            private Object executeAndSpecialize(Object obj) {
                int state_0 = this.state_0_;
                if (obj instanceof PyCArgObject) {
                    PyCArgObject objCastCArgObject_ = (PyCArgObject) obj;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit(CArgObject) */;
                    return CArgObjectBuiltins.ObjNode.doit(objCastCArgObject_);
                }
                throw new UnsupportedSpecializationException(this, null, obj);
            }

        }
    }

    @GeneratedBy(CArgObjectBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<CArgObjectBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<CArgObjectBuiltins.ReprNode> getNodeClass() {
            return CArgObjectBuiltins.ReprNode.class;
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
        public CArgObjectBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CArgObjectBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();
        @NeverDefault
        public static CArgObjectBuiltins.ReprNode create() {
            return new CArgObjectBuiltinsFactory.ReprNodeFactory.ReprNodeGen();
        }

        @GeneratedBy(CArgObjectBuiltins.ReprNode.class)
        static final class ReprNodeGen extends CArgObjectBuiltins.ReprNode {

            /**
             * Bit 0 marks doit as active, and bits 1 through 6 are lent to the inlined byte reader
             * through the sub-updater below, so the two ranges must not overlap.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cached string converter; it stays null until the first specialization, which is why
             * the fast path checks it before use.
             */
            @Node.Child private TruffleString.FromJavaStringNode fromJavaStringNode_;
            /**
             * Slots owned by the inlined byte reader and located by field name through
             * ReferenceField handles, so renaming them breaks the static initializer below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readByteNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readByteNode__field2_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object obj) {
                int state_0 = this.state_0_;
                // The fast path needs bit 0, a PyCArgObject and a non-null cached converter; this
                // node is passed as the inlining target so the inlined reader finds its state and
                // fields here.
                if ((state_0 & 0b1) != 0 /* is-active doit(CArgObject) */ && obj instanceof PyCArgObject) {
                    PyCArgObject objCastCArgObject_ = (PyCArgObject) obj;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                    if (fromJavaStringNode__ != null) {
                        Node inliningTarget__ = this;
                        return doit(objCastCArgObject_, inliningTarget__, fromJavaStringNode__, INLINED_READ_BYTE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj);
            }

            private TruffleString executeAndSpecialize(Object obj) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (obj instanceof PyCArgObject) {
                    PyCArgObject objCastCArgObject_ = (PyCArgObject) obj;
                    inliningTarget__ = this;
                    // The converter is inserted as a child, and the fence orders its construction
                    // before the field write that publishes it. The state bit is set only after
                    // that write, so a reader that sees bit 0 also sees the node.
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode_ = fromJavaStringNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit(CArgObject) */;
                    return doit(objCastCArgObject_, inliningTarget__, fromJavaStringNode__, INLINED_READ_BYTE_NODE_);
                }
                // Any value other than a PyCArgObject ends here; the state and the cached
                // converter are left as they were.
                throw new UnsupportedSpecializationException(this, null, obj);
            }

            /**
             * Handle to state_0_, declared first because the inlined reader's initializer below
             * takes a sub-updater of it.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * One static inlined reader serves every ReprNodeGen. Its per-node data sits in bits 1
             * to 6 of state_0_ and in the two reference fields, reached through the host node
             * passed as inlining target.
             */
            private static final PointerNodes.ReadByteNode INLINED_READ_BYTE_NODE_ = PointerNodesFactory.ReadByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadByteNode.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readByteNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readByteNode__field2_", Node.class)));

        }
    }

    @GeneratedBy(CArgObjectBuiltins.ParamFuncNode.class)
    static final class ParamFuncNodeGen {

        @NeverDefault
        public static CArgObjectBuiltins.ParamFuncNode getUncached() {
            return Uncached.UNCACHED;
        }

        @GeneratedBy(CArgObjectBuiltins.ParamFuncNode.class)
        @DenyReplace
        private static final class Uncached extends CArgObjectBuiltins.ParamFuncNode implements UnadoptableNode {

            private static final Uncached UNCACHED = new Uncached();

            @Override
            @CompilerDirectives.TruffleBoundary
            PyCArgObject execute(Node inliningTarget, CDataObject cdata, StgDictObject stgdict) {
                return CArgObjectBuiltins.ParamFuncNode.paramFunc(cdata, stgdict, PythonObjectFactory.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
            }

        }

        @NeverDefault
        public static CArgObjectBuiltins.ParamFuncNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 1) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new CArgObjectBuiltinsFactory.ParamFuncNodeGen.Inlined(target);
        }

        @GeneratedBy(CArgObjectBuiltins.ParamFuncNode.class)
        @DenyReplace
        private static final class Inlined extends CArgObjectBuiltins.ParamFuncNode implements UnadoptableNode {

            /**
             * Handles into the host node's fields for one state bit, the cached object factory and
             * the code-point node; the Inlined instance holds no per-node values itself.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CArgObjectBuiltins.ParamFuncNode.class);
                this.state_0_ = target.getState(0, 1);
                this.factory_ = target.getReference(1, PythonObjectFactory.class);
                this.codePointAtIndexNode_ = target.getReference(2, TruffleString.CodePointAtIndexNode.class);
            }

            @Override
            PyCArgObject execute(Node inliningTarget, CDataObject cdata, StgDictObject stgdict) {
                // Reads the state and both helpers from the host node given as inliningTarget; the
                // fast path needs the bit set and both helpers non-null, otherwise control goes to
                // the slow path.
                int state_0 = this.state_0_.get(inliningTarget);
                PythonObjectFactory factoryInlined_ = null;
                TruffleString.CodePointAtIndexNode codePointAtIndexNodeInlined_ = null;
                if (state_0 != 0 /* is-active execute(Node, CDataObject, StgDictObject, PythonObjectFactory, CodePointAtIndexNode) */) {
                    factoryInlined_ = (PythonObjectFactory) this.factory_.get(inliningTarget);
                    if (factoryInlined_ != null) {
                        codePointAtIndexNodeInlined_ = (TruffleString.CodePointAtIndexNode) this.codePointAtIndexNode_.get(inliningTarget);
                        if (codePointAtIndexNodeInlined_ != null) {
                            return CArgObjectBuiltins.ParamFuncNode.paramFunc(cdata, stgdict, factoryInlined_, codePointAtIndexNodeInlined_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, cdata, stgdict);
            }

            private PyCArgObject executeAndSpecialize(Node inliningTarget, CDataObject cdata, StgDictObject stgdict) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Each slow-path call inserts fresh helpers as children of the host node,
                // publishing each with a fence before storing it. The state bit is set last, so a
                // fast-path read that sees the bit finds both helpers.
                PythonObjectFactory factoryInlined_ = (PythonObjectFactory) inliningTarget.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factoryInlined_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_.set(inliningTarget, factoryInlined_);
                TruffleString.CodePointAtIndexNode codePointAtIndexNodeInlined_ = (TruffleString.CodePointAtIndexNode) inliningTarget.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNodeInlined_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointAtIndexNode_.set(inliningTarget, codePointAtIndexNodeInlined_);
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active execute(Node, CDataObject, StgDictObject, PythonObjectFactory, CodePointAtIndexNode) */);
                return CArgObjectBuiltins.ParamFuncNode.paramFunc(cdata, stgdict, factoryInlined_, codePointAtIndexNodeInlined_);
            }

        }
    }
}
