package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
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
 * Generated node factories for the sys module builtins: getrefcount, getsizeof,
 * audit and the audit hook, with their specialization state and dispatch logic.
 */
@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.GetrefcountNode.class)
    public static final class GetrefcountNodeFactory implements NodeFactory<SysModuleBuiltins.GetrefcountNode> {

        private GetrefcountNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetrefcountNode> getNodeClass() {
            return SysModuleBuiltins.GetrefcountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // getrefcount runs with a single child value, the object.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.GetrefcountNode createNode(Object... bindings) {
            // The node takes no construction arguments, so any binding is rejected.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.GetrefcountNode> getInstance() {
            return GETREFCOUNT_NODE_FACTORY_INSTANCE;
        }

        /**
         * One shared factory instance is returned by getInstance.
         */
        private static final GetrefcountNodeFactory GETREFCOUNT_NODE_FACTORY_INSTANCE = new GetrefcountNodeFactory();

        @NeverDefault
        public static SysModuleBuiltins.GetrefcountNode create() {
            return new GetrefcountNodeGen();
        }

        @GeneratedBy(SysModuleBuiltins.GetrefcountNode.class)
        public static final class GetrefcountNodeGen extends SysModuleBuiltins.GetrefcountNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CStructAccess.ReadI64Node generic_read_;

            private GetrefcountNodeGen() {
            }

            private boolean fallbackGuard_(int state, Object obj) {
                // False only when obj is a PythonAbstractObject and the typed specialization is
                // not yet active, so such objects reach the Object variant only after the typed
                // variant is enabled.
                if ((state & 0b1) == 0 /* is-not doGeneric(PythonAbstractObject, ReadI64Node) */ && ((obj instanceof PythonAbstractObject))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PythonAbstractObject, ReadI64Node) || doGeneric(Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric(PythonAbstractObject, ReadI64Node) */ && objValue instanceof PythonAbstractObject) {
                        PythonAbstractObject objValue_ = (PythonAbstractObject) objValue;
                        CStructAccess.ReadI64Node genericReadNode_ = this.generic_read_;
                        // A null cache means the node was not yet published, so the call falls
                        // through and specializes again instead of passing null on.
                        if (genericReadNode_ != null) {
                            return SysModuleBuiltins.GetrefcountNode.doGeneric(objValue_, genericReadNode_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(Object) */ && fallbackGuard_(state_0, objValue)) {
                        return doGeneric(objValue);
                    }
                }
                // state_0_ is compilation-final, so compiled code must be invalidated before the
                // state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(objValue);
            }

            /**
             * Both variants return a long, so this path never boxes into a different result type.
             */
            private long executeAndSpecialize(Object objValue) {
                int state_0 = state_0_;
                if ((objValue instanceof PythonAbstractObject)) {
                    PythonAbstractObject objValue_ = (PythonAbstractObject) objValue;
                    CStructAccess.ReadI64Node genericReadNode_ = this.insert((CStructAccess.ReadI64Node.create()));
                    Objects.requireNonNull(genericReadNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the cached child visible before the state bit that enables
                    // the fast path, so a thread that sees the bit never reads a half-published
                    // node.
                    VarHandle.storeStoreFence();
                    this.generic_read_ = genericReadNode_;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PythonAbstractObject, ReadI64Node) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.GetrefcountNode.doGeneric(objValue_, genericReadNode_);
                }
                // Any value that is not a PythonAbstractObject uses the Object variant.
                state_0 = state_0 | 0b10 /* add-active doGeneric(Object) */;
                state_0_ = state_0;
                return doGeneric(objValue);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.GetsizeofNode.class)
    public static final class GetsizeofNodeFactory implements NodeFactory<SysModuleBuiltins.GetsizeofNode> {

        private GetsizeofNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetsizeofNode> getNodeClass() {
            return SysModuleBuiltins.GetsizeofNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // getsizeof runs with two child values, the object and an optional default.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.GetsizeofNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.GetsizeofNode> getInstance() {
            return GETSIZEOF_NODE_FACTORY_INSTANCE;
        }

        private static final GetsizeofNodeFactory GETSIZEOF_NODE_FACTORY_INSTANCE = new GetsizeofNodeFactory();

        @NeverDefault
        public static SysModuleBuiltins.GetsizeofNode create() {
            return new GetsizeofNodeGen();
        }

        @GeneratedBy(SysModuleBuiltins.GetsizeofNode.class)
        public static final class GetsizeofNodeGen extends SysModuleBuiltins.GetsizeofNode {

            /**
             * Shared bit layout: bits 0-1 are this node's specializations, bits 2-6 (offset 2,
             * width 5) hold the inlined PyNumberAsSizeNode state and bit 7 holds the inlined
             * PRaiseNode.Lazy state, so 0b1000_0011 means both specializations plus an initialized
             * raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            @Child private LookupAndCallUnaryNode generic0_callSizeofNode_;
            @Child private LookupAndCallUnaryNode generic1_callSizeofNode_;

            private GetsizeofNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue, Object valueValue) {
                int state_0 = state_0_;
                // Only bits 0 and 1 say which specializations are active; the higher bits of
                // state_0_ belong to the inlined nodes, so a plain state_0 != 0 test would treat
                // their state as an active specialization.
                if ((state_0 & 0b11) != 0 /* is-active doGeneric(VirtualFrame, Object, PNone, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy), doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, PNone, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy) */ && valueValue instanceof PNone) {
                        PNone instNoValue = (PNone) valueValue;
                        LookupAndCallUnaryNode genericNoValueCallSizeofNode_ = this.generic0_callSizeofNode_;
                        // A PNone that is not the no-value marker fails here and is handled by the
                        // check below, because it counts as an explicit value.
                        if (genericNoValueCallSizeofNode_ != null && PGuards.isNoValue(instNoValue)) {
                            Node inliningTarget = this;
                            return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objValue, instNoValue, inliningTarget, INLINED_AS_SIZE_NODE, genericNoValueCallSizeofNode_, INLINED_RAISE_NODE);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy) */) {
                        LookupAndCallUnaryNode genericValueCallSizeofNode_ = this.generic1_callSizeofNode_;
                        if (genericValueCallSizeofNode_ != null && !PGuards.isNoValue(valueValue)) {
                            Node inliningTarget = this;
                            return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objValue, valueValue, inliningTarget, INLINED_AS_SIZE_NODE, genericValueCallSizeofNode_, INLINED_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objValue, valueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object objValue, Object valueValue) {
                int state_0 = state_0_;
                if ((valueValue instanceof PNone) && PGuards.isNoValue((PNone) valueValue)) {
                    PNone instNoValue = (PNone) valueValue;
                    Node inliningTarget = this;
                    // The no-value and explicit-value specializations each get their own call
                    // node, created by different factory methods, so neither can reuse the other's
                    // cache.
                    LookupAndCallUnaryNode genericNoValueCallSizeofNode_ = this.insert((createWithError()));
                    Objects.requireNonNull(genericNoValueCallSizeofNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.generic0_callSizeofNode_ = genericNoValueCallSizeofNode_;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, PNone, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objValue, instNoValue, inliningTarget, INLINED_AS_SIZE_NODE, genericNoValueCallSizeofNode_, INLINED_RAISE_NODE);
                }
                // inliningTarget stays null unless the explicit-value guard holds.
                Node inliningTarget = null;
                if (!PGuards.isNoValue(valueValue)) {
                    inliningTarget = this;
                    LookupAndCallUnaryNode genericValueCallSizeofNode_ = this.insert((SysModuleBuiltins.GetsizeofNode.createWithoutError()));
                    Objects.requireNonNull(genericValueCallSizeofNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.generic1_callSizeofNode_ = genericValueCallSizeofNode_;
                    state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode, LookupAndCallUnaryNode, Lazy) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objValue, valueValue, inliningTarget, INLINED_AS_SIZE_NODE, genericValueCallSizeofNode_, INLINED_RAISE_NODE);
                }
                // Reached only when neither the no-value guard nor the explicit-value guard holds.
                throw new UnsupportedSpecializationException(this, null, objValue, valueValue);
            }

            /**
             * Inlined nodes reach state_0_ through this updater by field name, so renaming the
             * field or moving its bits breaks them.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 5) reserves bits 2 through 6 for this node, which must stay clear of
             * the two specialization bits and of bit 7.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode_field2_", Node.class)));
            /**
             * subUpdater(7, 1) gives the raise node a single bit just above the size node's range.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        }
    }

    /**
     * Gives the audit node in two forms, inlined into a host node and uncached, both accepting
     * TruffleString or String names.
     */
    @GeneratedBy(SysModuleBuiltins.AuditNode.class)
    public static final class AuditNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Building the exception stays out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object s, Object arg0, Object arg1) {
            return new UnsupportedSpecializationException(node, null, s, arg0, arg1);
        }

        @NeverDefault
        public static SysModuleBuiltins.AuditNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static SysModuleBuiltins.AuditNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SysModuleBuiltins.AuditNode.class)
        @DenyReplace
        private static final class Inlined extends SysModuleBuiltins.AuditNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget inliningTarget) {
                assert (inliningTarget.getTargetClass().isAssignableFrom(SysModuleBuiltins.AuditNode.class));
                // Takes bits 0 and 1 of the host's state field.
                this.state_0_ = inliningTarget.getState(0, 2);
            }

            @Override
            protected void executeInternal(Node inliningTarget, Object sValue, Object[] argsValue) {
                // This instance keeps no state of its own; its two bits live in the host node
                // passed as inliningTarget, so one instance can serve many hosts.
                int state_0 = state_0_.get(inliningTarget);
                // Zero means neither variant is active yet, so the call goes straight to
                // specialization.
                if (state_0 != 0 /* is-active doAudit(TruffleString, Object[]), doAudit(String, Object[]) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doAudit(TruffleString, Object[]) */ && sValue instanceof TruffleString) {
                        TruffleString sValue_ = (TruffleString) sValue;
                        doAudit(sValue_, argsValue);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doAudit(String, Object[]) */ && sValue instanceof String) {
                        String sValue_ = (String) sValue;
                        doAudit(sValue_, argsValue);
                        return;
                    }
                }
                // Setting a new state bit changes what compiled code assumes, so the code is
                // invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, sValue, argsValue);
            }

            private void executeAndSpecialize(Node inliningTarget, Object sValue, Object[] argsValue) {
                int state_0 = state_0_.get(inliningTarget);
                if ((sValue instanceof TruffleString)) {
                    TruffleString sValue_ = (TruffleString) sValue;
                    state_0 = state_0 | 0b1 /* add-active doAudit(TruffleString, Object[]) */;
                    state_0_.set(inliningTarget, state_0);

                    doAudit(sValue_, argsValue);
                    return;
                }
                if ((sValue instanceof String)) {
                    String sValue_ = (String) sValue;
                    state_0 = state_0 | 0b10 /* add-active doAudit(String, Object[]) */;
                    state_0_.set(inliningTarget, state_0);

                    doAudit(sValue_, argsValue);
                    return;
                }
                throw AuditNodeGen.newUnsupportedSpecializationException3(this, inliningTarget, sValue, argsValue);
            }

        }

        @GeneratedBy(SysModuleBuiltins.AuditNode.class)
        @DenyReplace
        private static final class Uncached extends SysModuleBuiltins.AuditNode implements UnadoptableNode {

            /**
             * Without cached state, each call checks both string kinds in order; the boundary
             * keeps this path out of compilation.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            protected void executeInternal(Node inliningTarget, Object sValue, Object[] argsValue) {
                if (sValue instanceof TruffleString) {
                    TruffleString sValue_ = (TruffleString) sValue;
                    doAudit(sValue_, argsValue);
                    return;
                }
                if (sValue instanceof String) {
                    String sValue_ = (String) sValue;
                    doAudit(sValue_, argsValue);
                    return;
                }
                // Only TruffleString and String names are accepted; anything else is an
                // unsupported call.
                throw AuditNodeGen.newUnsupportedSpecializationException3(this, inliningTarget, sValue, argsValue);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.SysAuditNode.class)
    static final class SysAuditNodeFactory implements NodeFactory<SysModuleBuiltins.SysAuditNode> {

        private SysAuditNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.SysAuditNode> getNodeClass() {
            return SysModuleBuiltins.SysAuditNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // sys.audit runs with two argument readers, name and args.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.SysAuditNode createNode(Object... bindings) {
            // Exactly one binding is accepted; it may be null or a ReadArgumentNode array.
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SysModuleBuiltins.SysAuditNode> getInstance() {
            return SYS_AUDIT_NODE_FACTORY_INSTANCE;
        }

        private static final SysAuditNodeFactory SYS_AUDIT_NODE_FACTORY_INSTANCE = new SysAuditNodeFactory();

        @NeverDefault
        public static SysModuleBuiltins.SysAuditNode create(ReadArgumentNode[] argsValue) {
            return new SysAuditNodeGen(argsValue);
        }

        @GeneratedBy(SysModuleBuiltins.SysAuditNode.class)
        static final class SysAuditNodeGen extends SysModuleBuiltins.SysAuditNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SysAuditNodeGen(ReadArgumentNode[] argsValue) {
                // A null array or one with fewer than two entries leaves the missing argument node
                // null.
                this.arguments0_ = argsValue != null && (0) < (argsValue.length) ? ((ReadArgumentNode) (argsValue[0])) : null;
                this.arguments1_ = argsValue != null && (1) < (argsValue.length) ? ((ReadArgumentNode) (argsValue[1])) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are read before the state check, name first, so each read runs
                // exactly once even when the call then specializes.
                Object nameArgumentValue_ = this.arguments0_.execute(frameValue);
                Object argsArgumentValue_ = this.arguments1_.execute(frameValue);
                // Only an Object[] args value can use the active specialization; any other type
                // goes to specialization and fails there.
                if (state_0 != 0 /* is-active doAudit(VirtualFrame, Object, Object[]) */ && (argsArgumentValue_ instanceof Object[])) {
                    Object[] argsArgumentValue__ = (Object[]) argsArgumentValue_;
                    return doAudit(frameValue, nameArgumentValue_, argsArgumentValue__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, nameArgumentValue_, argsArgumentValue_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object nameArgumentValue, Object argsArgumentValue) {
                int state_0 = state_0_;
                if ((argsArgumentValue instanceof Object[])) {
                    Object[] argsArgumentValue_ = (Object[]) argsArgumentValue;
                    state_0 = state_0 | 0b1 /* add-active doAudit(VirtualFrame, Object, Object[]) */;
                    state_0_ = state_0;
                    return doAudit(frameValue, nameArgumentValue, argsArgumentValue_);
                }
                // The argument nodes are passed so the exception can say which child produced the
                // rejected values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, nameArgumentValue, argsArgumentValue);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.SysAuditHookNode.class)
    static final class SysAuditHookNodeFactory implements NodeFactory<SysModuleBuiltins.SysAuditHookNode> {

        private SysAuditHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.SysAuditHookNode> getNodeClass() {
            return SysModuleBuiltins.SysAuditHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.SysAuditHookNode createNode(Object... bindings) {
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                // Same binding rule as the audit factory: one binding, either null or a
                // ReadArgumentNode array.
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SysModuleBuiltins.SysAuditHookNode> getInstance() {
            return SYS_AUDIT_HOOK_NODE_FACTORY_INSTANCE;
        }

        private static final SysAuditHookNodeFactory SYS_AUDIT_HOOK_NODE_FACTORY_INSTANCE = new SysAuditHookNodeFactory();

        @NeverDefault
        public static SysModuleBuiltins.SysAuditHookNode create(ReadArgumentNode[] argsValue) {
            return new SysAuditHookNodeGen(argsValue);
        }

        @GeneratedBy(SysModuleBuiltins.SysAuditHookNode.class)
        static final class SysAuditHookNodeGen extends SysModuleBuiltins.SysAuditHookNode {

            @Child private ReadArgumentNode arguments0_;

            private SysAuditHookNodeGen(ReadArgumentNode[] argsValue) {
                // A null or empty array leaves the argument node null.
                this.arguments0_ = argsValue != null && (0) < (argsValue.length) ? ((ReadArgumentNode) (argsValue[0])) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No specialization state: the single argument is always read and handed to
                // doAudit unchanged.
                Object auditHookArg_ = this.arguments0_.execute(frameValue);
                return doAudit(frameValue, auditHookArg_);
            }

        }
    }
}
