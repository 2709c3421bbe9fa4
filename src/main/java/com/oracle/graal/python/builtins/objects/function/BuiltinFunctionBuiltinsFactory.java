/*
 * Provides the node factories for five attribute operations on builtin functions (name, qualname,
 * objclass, reduce, signature), together with the specializing node classes they build. Each
 * factory is a stateless singleton; its createNode accepts only an empty argument list and returns
 * a fresh node. Each node records the cases it has already met as bits in its state_0_ field.
 * execute tries only those recorded cases. On a miss it drops to the interpreter and calls
 * executeAndSpecialize, which re-checks the arguments, creates any needed child node, sets the
 * matching bit and runs the case. Arguments that fit no case raise
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BuiltinFunctionBuiltins.class)
public final class BuiltinFunctionBuiltinsFactory {

    /**
     * Lists one factory per operation, all returned as the same shared singletons; callers
     * iterating this list get exactly these five.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NameNodeFactory.getInstance(), QualnameNodeFactory.getInstance(),
                ObjclassNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SignatureNodeFactory.getInstance());
    }

    @GeneratedBy(BuiltinFunctionBuiltins.NameNode.class)
    @SuppressWarnings("unchecked")
    static final class NameNodeFactory implements NodeFactory<BuiltinFunctionBuiltins.NameNode> {

        /**
         * Sole instance; the private constructor below keeps every caller on this object through
         * getInstance.
         */
        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<BuiltinFunctionBuiltins.NameNode> getNodeClass() {
            return BuiltinFunctionBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots, matching the self and value parameters that execute receives after
            // the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature with no parameters, which is why createNode accepts
            // nothing but an empty array.
            return List.of(List.of());
        }

        @Override
        public BuiltinFunctionBuiltins.NameNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, so callers cannot pass children or cached
            // values through this path.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BuiltinFunctionBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinFunctionBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(BuiltinFunctionBuiltins.NameNode.class)
        static final class NameNodeGen extends BuiltinFunctionBuiltins.NameNode {

            /**
             * Bit 0b1 marks the getter case and bit 0b10 the setter case; 0 means nothing has run
             * yet. Compiled code treats the field as a constant, so it may only change after the
             * invalidation in execute.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Adopted only when the setter case is first specialized; stays null while only the
             * getter has run.
             */
            @Child private PRaiseNode raiseNode;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // Fast path: with no bits set, control goes straight to specialization below.
                if (state_0 != 0 /* is-active */ ) {
                    if (selfValue instanceof PBuiltinFunction) {
                        PBuiltinFunction selfValue_ = (PBuiltinFunction) selfValue;
                        if ((state_0 & 0b11) != 0 /* is-active NameNode.getName(PBuiltinFunction, PNone) || NameNode.setName(PBuiltinFunction, Object, PRaiseNode) */ ) {
                            // A missing value (the no-value PNone) means an attribute read, while
                            // any other value means an assignment; that difference is what
                            // separates getName from setName.
                            if ((state_0 & 0b1) != 0 /* is-active NameNode.getName(PBuiltinFunction, PNone) */  && (valueValue instanceof PNone) && (PGuards.isNoValue((PNone) valueValue))) {
                                return BuiltinFunctionBuiltins.NameNode.getName(selfValue_, (PNone) valueValue);
                            }
                            if ((state_0 & 0b10) != 0 /* is-active NameNode.setName(PBuiltinFunction, Object, PRaiseNode) */ ) {
                                PRaiseNode raiseNode_ = raiseNode;
                                // The null test on the cached child, in addition to the state bit,
                                // keeps this path from using a raise node that has not yet been
                                // stored.
                                if (raiseNode_ != null && !(PGuards.isNoValue(valueValue))) {
                                    return BuiltinFunctionBuiltins.NameNode.setName(selfValue_, valueValue, raiseNode_);
                                }
                            }
                        }
                    }
                }
                // Reaching here means the recorded cases did not match, so compiled code based on
                // the old state is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            @SuppressWarnings("unused")
            private TruffleString executeAndSpecialize(Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PBuiltinFunction) {
                    PBuiltinFunction selfValue_ = (PBuiltinFunction) selfValue;
                    if (valueValue instanceof PNone) {
                        PNone valueValue_ = (PNone) valueValue;
                        if ((PGuards.isNoValue((PNone) valueValue))) {
                            // For example, a first read moves the state from 0 to 0b1; a later
                            // assignment makes it 0b11, after which execute tries the getter, then
                            // the setter.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active NameNode.getName(PBuiltinFunction, PNone) */;
                            return BuiltinFunctionBuiltins.NameNode.getName(selfValue_, valueValue_);
                        }
                    }
                    if (!(PGuards.isNoValue(valueValue))) {
                        // The raise node is adopted as a child and then published: the store fence
                        // orders its construction before the field write, and the state bit is set
                        // last, so the fast path never sees the bit without the child.
                        PRaiseNode raiseNode_ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active NameNode.setName(PBuiltinFunction, Object, PRaiseNode) */;
                        return BuiltinFunctionBuiltins.NameNode.setName(selfValue_, valueValue, raiseNode_);
                    }
                }
                // Reached when self is not a PBuiltinFunction; given such a self, one of the two
                // value checks above always succeeds.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }
        }
    }

    @GeneratedBy(BuiltinFunctionBuiltins.QualnameNode.class)
    @SuppressWarnings("unchecked")
    static final class QualnameNodeFactory implements NodeFactory<BuiltinFunctionBuiltins.QualnameNode> {

        private static final QualnameNodeFactory QUALNAME_NODE_FACTORY_INSTANCE = new QualnameNodeFactory();

        private QualnameNodeFactory() {
        }

        @Override
        public Class<BuiltinFunctionBuiltins.QualnameNode> getNodeClass() {
            return BuiltinFunctionBuiltins.QualnameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BuiltinFunctionBuiltins.QualnameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BuiltinFunctionBuiltins.QualnameNode> getInstance() {
            return QUALNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinFunctionBuiltins.QualnameNode create() {
            return new QualnameNodeGen();
        }

        @GeneratedBy(BuiltinFunctionBuiltins.QualnameNode.class)
        static final class QualnameNodeGen extends BuiltinFunctionBuiltins.QualnameNode {

            /**
             * Same layout as the name node: 0b1 for the qualname getter, 0b10 for the setter, 0
             * before first use.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created only on the first qualname assignment and kept for later ones.
             */
            @Child private PRaiseNode raiseNode;

            private QualnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (selfValue instanceof PBuiltinFunction) {
                        PBuiltinFunction selfValue_ = (PBuiltinFunction) selfValue;
                        if ((state_0 & 0b11) != 0 /* is-active QualnameNode.getQualname(PBuiltinFunction, PNone) || QualnameNode.setQualname(PBuiltinFunction, Object, PRaiseNode) */ ) {
                            // The PNone type test comes first, and the no-value guard is applied
                            // to the cast value inside, so a PNone that is not the no-value marker
                            // falls through to the setter check.
                            if ((state_0 & 0b1) != 0 /* is-active QualnameNode.getQualname(PBuiltinFunction, PNone) */  && (valueValue instanceof PNone)) {
                                PNone valueValue_ = (PNone) valueValue;
                                if ((PGuards.isNoValue(valueValue_))) {
                                    return BuiltinFunctionBuiltins.QualnameNode.getQualname(selfValue_, valueValue_);
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active QualnameNode.setQualname(PBuiltinFunction, Object, PRaiseNode) */ ) {
                                PRaiseNode raiseNode_ = raiseNode;
                                // As in the name node, both the setter bit and a stored raise node
                                // are needed before this fast path is used.
                                if (raiseNode_ != null && !(PGuards.isNoValue(valueValue))) {
                                    return BuiltinFunctionBuiltins.QualnameNode.setQualname(selfValue_, valueValue, raiseNode_);
                                }
                            }
                        }
                    }
                }
                // A miss deoptimizes before executeAndSpecialize widens the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            @SuppressWarnings("unused")
            private TruffleString executeAndSpecialize(Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PBuiltinFunction) {
                    PBuiltinFunction selfValue_ = (PBuiltinFunction) selfValue;
                    if (valueValue instanceof PNone) {
                        PNone valueValue_ = (PNone) valueValue;
                        if ((PGuards.isNoValue(valueValue_))) {
                            // The read case adds bit 0b1 without clearing any setter bit already
                            // present.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active QualnameNode.getQualname(PBuiltinFunction, PNone) */;
                            return BuiltinFunctionBuiltins.QualnameNode.getQualname(selfValue_, valueValue_);
                        }
                    }
                    if (!(PGuards.isNoValue(valueValue))) {
                        // Same publication order as in the name node: adopt, fence, store the
                        // field, then set the state bit.
                        PRaiseNode raiseNode_ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active QualnameNode.setQualname(PBuiltinFunction, Object, PRaiseNode) */;
                        return BuiltinFunctionBuiltins.QualnameNode.setQualname(selfValue_, valueValue, raiseNode_);
                    }
                }
                // Only a self that is not a PBuiltinFunction gets here.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }
        }
    }

    @GeneratedBy(BuiltinFunctionBuiltins.ObjclassNode.class)
    @SuppressWarnings("unchecked")
    public static final class ObjclassNodeFactory implements NodeFactory<BuiltinFunctionBuiltins.ObjclassNode> {

        private static final ObjclassNodeFactory OBJCLASS_NODE_FACTORY_INSTANCE = new ObjclassNodeFactory();

        private ObjclassNodeFactory() {
        }

        @Override
        public Class<BuiltinFunctionBuiltins.ObjclassNode> getNodeClass() {
            return BuiltinFunctionBuiltins.ObjclassNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child slot, for self only; this operation takes no value argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BuiltinFunctionBuiltins.ObjclassNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<BuiltinFunctionBuiltins.ObjclassNode> getInstance() {
            return OBJCLASS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinFunctionBuiltins.ObjclassNode create() {
            return new ObjclassNodeGen();
        }

        @GeneratedBy(BuiltinFunctionBuiltins.ObjclassNode.class)
        public static final class ObjclassNodeGen extends BuiltinFunctionBuiltins.ObjclassNode {

            /**
             * Bit 0b1 marks the case of a function without an enclosing type, and bit 0b10 the
             * case with one; both may be set for one node.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Needed only by the missing-class case, so it stays null while only functions with an
             * enclosing type have been seen.
             */
            @Child private PRaiseNode raiseNode;

            private ObjclassNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (selfValue instanceof PBuiltinFunction) {
                        PBuiltinFunction selfValue_ = (PBuiltinFunction) selfValue;
                        if ((state_0 & 0b11) != 0 /* is-active ObjclassNode.objclassMissing(PBuiltinFunction, PRaiseNode) || ObjclassNode.objclass(PBuiltinFunction) */ ) {
                            if ((state_0 & 0b1) != 0 /* is-active ObjclassNode.objclassMissing(PBuiltinFunction, PRaiseNode) */ ) {
                                PRaiseNode raiseNodeValue = this.raiseNode;
                                if (raiseNodeValue != null) {
                                    // The enclosing-type test is re-evaluated on each call,
                                    // because one node can be reached by functions both with and
                                    // without an enclosing type.
                                    if ((selfValue_.getEnclosingType() == null)) {
                                        return BuiltinFunctionBuiltins.ObjclassNode.objclassMissing(selfValue_, raiseNodeValue);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active ObjclassNode.objclass(PBuiltinFunction) */ ) {
                                // The complementary guard: only a non-null enclosing type takes
                                // the objclass path, so the two cases never overlap.
                                if ((!(selfValue_.getEnclosingType() == null))) {
                                    return BuiltinFunctionBuiltins.ObjclassNode.objclass(selfValue_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PBuiltinFunction) {
                    PBuiltinFunction selfValue_ = (PBuiltinFunction) selfValue;
                    // The null case is tested first; it is also the only case that creates and
                    // stores the raise node, before its bit is set.
                    if ((selfValue_.getEnclosingType() == null)) {
                        PRaiseNode raiseNodeValue = this.insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNodeValue,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNodeValue;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active ObjclassNode.objclassMissing(PBuiltinFunction, PRaiseNode) */;
                        return BuiltinFunctionBuiltins.ObjclassNode.objclassMissing(selfValue_, raiseNodeValue);
                    }
                    // Always true when reached here, since the null case above has already
                    // returned; it still sets its own bit so that execute checks the guard
                    // explicitly.
                    if ((!(selfValue_.getEnclosingType() == null))) {
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active ObjclassNode.objclass(PBuiltinFunction) */;
                        return BuiltinFunctionBuiltins.ObjclassNode.objclass(selfValue_);
                    }
                }
                // Only a self that is not a PBuiltinFunction is rejected here.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(BuiltinFunctionBuiltins.ReduceNode.class)
    @SuppressWarnings("unchecked")
    public static final class ReduceNodeFactory implements NodeFactory<BuiltinFunctionBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<BuiltinFunctionBuiltins.ReduceNode> getNodeClass() {
            return BuiltinFunctionBuiltins.ReduceNode.class;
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
        public BuiltinFunctionBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<BuiltinFunctionBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinFunctionBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(BuiltinFunctionBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends BuiltinFunctionBuiltins.ReduceNode {

            /**
             * Wraps state_0_ so it can be shared: bit 0 records this node's own case, and
             * subUpdater(1, 2) hands the next two bits to the inlined attribute lookup.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static lookup object is shared by every instance; it holds no per-node data and
             * reads and writes its state through the fields of whichever node is passed next to
             * it.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * Read and written by the state updater above as well as directly, so it carries the
             * lookup's bits along with this node's own.
             */
            @CompilerDirectives.CompilationFinal @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child storage owned by the inlined attribute lookup, reached through the reference
             * fields registered in its inline target.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            /**
             * Second child slot of the inlined lookup, likewise managed only through its
             * registered reference field.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Object factory handed to doBuiltinFunc; created once on first specialization and
             * reused afterwards.
             */
            @Child private PythonObjectFactory factory;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Masks with 0b1 instead of testing the whole word for nonzero, because bits 1 and
                // 2 belong to the inlined lookup and do not mean this case is active.
                if ((state_0 & 0b1) != 0 /* is-active ReduceNode.doBuiltinFunc(VirtualFrame, PBuiltinFunction, PyObjectGetAttr, PythonObjectFactory) */ ) {
                    if (selfValue instanceof PBuiltinFunction) {
                        PBuiltinFunction selfValue_ = (PBuiltinFunction) selfValue;
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue != null) {
                            // Passes this node as the holder of the inlined lookup's fields,
                            // together with the shared lookup object, so the lookup works on this
                            // instance's state.
                            return doBuiltinFunc(frameValue, selfValue_, this, INLINED_GET_ATTR_, factoryValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                // The value read here may already hold the lookup's bits; the OR below keeps them
                // rather than overwriting them.
                int state_0 = state_0_;
                if (selfValue instanceof PBuiltinFunction) {
                    PBuiltinFunction selfValue_ = (PBuiltinFunction) selfValue;
                    // The factory is adopted, fenced and stored before bit 0b1 is set, the same
                    // publication order the other nodes use for their children.
                    PythonObjectFactory factoryValue = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factoryValue,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory = factoryValue;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active ReduceNode.doBuiltinFunc(VirtualFrame, PBuiltinFunction, PyObjectGetAttr, PythonObjectFactory) */;
                    // The frame is passed on because doBuiltinFunc receives it together with the
                    // attribute lookup node.
                    return doBuiltinFunc(frameValue, selfValue_, this, INLINED_GET_ATTR_, factoryValue);
                }
                // Reached only when self is not a PBuiltinFunction.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(BuiltinFunctionBuiltins.SignatureNode.class)
    @SuppressWarnings("unchecked")
    public static final class SignatureNodeFactory implements NodeFactory<BuiltinFunctionBuiltins.SignatureNode> {

        private static final SignatureNodeFactory SIGNATURE_NODE_FACTORY_INSTANCE = new SignatureNodeFactory();

        private SignatureNodeFactory() {
        }

        @Override
        public Class<BuiltinFunctionBuiltins.SignatureNode> getNodeClass() {
            return BuiltinFunctionBuiltins.SignatureNode.class;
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
        public BuiltinFunctionBuiltins.SignatureNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<BuiltinFunctionBuiltins.SignatureNode> getInstance() {
            return SIGNATURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BuiltinFunctionBuiltins.SignatureNode create() {
            return new SignatureNodeGen();
        }

        @GeneratedBy(BuiltinFunctionBuiltins.SignatureNode.class)
        public static final class SignatureNodeGen extends BuiltinFunctionBuiltins.SignatureNode {

            /**
             * Single bit 0b1, so any nonzero value means the one case is active; there are no
             * cached children.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SignatureNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // With only one possible bit, testing for nonzero is the same as testing the doIt
                // bit.
                if (state_0 != 0 /* is-active */ ) {
                    if (selfValue instanceof PBuiltinFunction) {
                        PBuiltinFunction selfValue_ = (PBuiltinFunction) selfValue;
                        // No further guard applies: any PBuiltinFunction goes straight to doIt.
                        return doIt(selfValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PBuiltinFunction) {
                    PBuiltinFunction selfValue_ = (PBuiltinFunction) selfValue;
                    // Marks the only case active; later calls with a PBuiltinFunction then stay on
                    // the fast path.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active SignatureNode.doIt(PBuiltinFunction) */;
                    return doIt(selfValue_);
                }
                // A self of any other type has no case and is rejected here without changing the
                // state.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }
}
