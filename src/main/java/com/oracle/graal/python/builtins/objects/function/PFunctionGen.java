/*
 * Exposes PFunction objects to the Truffle interop protocol by registering an InteropLibrary
 * export when the class is initialized. The export hands out one of two receivers. The Cached node
 * specializes lazily: it records in bits of one int which messages have run and keeps the helper
 * nodes it first inserted. The Uncached form fetches shared uncached helpers on every call. Both
 * forward the executable-name and source-location messages to PFunction's own methods; messages
 * not overridden here fall to the PythonAbstractObject export they extend.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject.PKeyInfoNode;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.code.CodeNodes.GetCodeCallTargetNode;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory.GetCodeCallTargetNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.source.SourceSection;
import com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode;
import com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PFunction.class)
final class PFunctionGen {

    private PFunctionGen() {
    }

    static {
        // Runs once, when this class is initialized; from then on, InteropLibrary lookups for
        // PFunction receivers resolve through the export created here.
        LibraryExport.register(PFunction.class, new InteropLibraryExports());
    }

    @GeneratedBy(PFunction.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PFunction.class, false, false, 0);
        }

        /**
         * Used where no node tree can hold state: the returned receiver pulls uncached helper
         * nodes on each call instead of storing them.
         */
        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            assert receiverValue instanceof PFunction;
            InteropLibrary uncached = new Uncached(receiverValue);
            return uncached;
        }

        /**
         * Each call yields a fresh Cached node whose state word starts at zero, so specialization
         * starts over for every cached library instance.
         */
        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof PFunction;
            return new Cached(receiverValue);
        }

        @GeneratedBy(PFunction.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * state_0_ is shared. Bit 0 marks getExecutableName as specialized, bit 1
             * getSourceLocation and bit 2 hasSourceLocation. The sub-updater below hands bits 3
             * through 6 to the inlined call-target node for its own state.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static inlined instance serves every Cached node. It keeps no fields of its own
             * and reads and writes its state through the state_0_ bits and getCt_field1_ of
             * whichever node is passed as inlining target, so both source-location messages must
             * pass this.
             */
            private static final GetCodeCallTargetNode INLINED_GET_CT = GetCodeCallTargetNodeGen.inline(InlineTarget.create(GetCodeCallTargetNode.class, STATE_0_UPDATER.subUpdater(3, 4),
                            ReferenceField.create(MethodHandles.lookup(), "getCt_field1_", Object.class)));

            /**
             * Zero means no message has specialized yet; the specialize methods below only ever OR
             * bits in and never clear them.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PForeignToPTypeNode convert;
            @Child private GetInteropBehaviorNode getBehavior;
            @Child private GetInteropBehaviorValueNode getValue;
            @Child private FromJavaStringNode js2ts;
            @Child private PKeyInfoNode keyInfoNode;
            @Child private GetClassNode getClass;
            @Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Shared by all three specializations: whichever specializes first inserts it and the
             * others reuse it.
             */
            @Child private GilNode gil;
            /**
             * Storage owned by INLINED_GET_CT; nothing in this class reads or writes it directly.
             */
            @CompilationFinal @UnsafeAccessedField private Object getCt_field1_;
            /**
             * Set only by getExecutableNameNode_AndSpecialize, together with bit 0 of state_0_.
             */
            @Child private ToJavaStringNode getExecutableNameNode__getExecutableName_toJavaStringNode_;

            protected Cached(Object receiverValue) {
                super(receiverValue);
            }

            @Override
            public boolean hasExecutableName(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PFunction) receiverValue).hasExecutableName();
            }

            @Override
            public Object getExecutableName(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PFunction arg0Value;
                arg0Value = (PFunction) arg0Value_;
                // The fast path needs bit 0 and both cached nodes present. If any is missing, for
                // example on the first call when state_0_ is 0, control falls through to the
                // specializing path.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) /* Is-active: getExecutableName(PFunction, GilNode, ToJavaStringNode) */ {
                    GilNode gil_ = this.gil;
                    if (gil_ != null) {
                        ToJavaStringNode toJavaStringNode__ = this.getExecutableNameNode__getExecutableName_toJavaStringNode_;
                        if (toJavaStringNode__ != null) {
                            return arg0Value.getExecutableName(gil_, toJavaStringNode__);
                        }
                    }
                }
                // Invalidates compiled code that assumed the old state, since the next step
                // changes state_0_ and the child nodes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExecutableNameNode_AndSpecialize(arg0Value);
            }

            /**
             * Reuses a GilNode already inserted by another message, otherwise inserts one; the
             * string-conversion node is always inserted fresh. Example: after getSourceLocation
             * has specialized (state 0b10), this call keeps its GilNode, adds a ToJavaStringNode
             * and leaves the state at 0b11.
             */
            private String getExecutableNameNode_AndSpecialize(PFunction arg0Value) {
                int state_0 = state_0_;
                GilNode gil_;
                GilNode gil__shared = this.gil;
                if (gil__shared != null) {
                    gil_ = gil__shared;
                } else {
                    gil_ = this.insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // Makes the inserted node's setup visible to other threads before the field
                    // that publishes it, so a fast path that sees a non-null gil also sees a
                    // complete node.
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                ToJavaStringNode toJavaStringNode__ = this.insert((ToJavaStringNode.create()));
                Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getExecutableNameNode__getExecutableName_toJavaStringNode_ = toJavaStringNode__;
                // Marks the message as specialized so later calls stay on the fast path in
                // getExecutableName.
                state_0 = state_0 | 0b1 /* add-active  getExecutableName(PFunction, GilNode, ToJavaStringNode) */;
                state_0_ = state_0;
                return arg0Value.getExecutableName(gil_, toJavaStringNode__);
            }

            @Override
            public SourceSection getSourceLocation(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PFunction arg0Value;
                arg0Value = (PFunction) arg0Value_;
                int state_0 = state_0_;
                // Needs only bit 1 and the shared gil; the call-target helper is the static
                // inlined node, whose state lives in this node's fields.
                if ((state_0 & 0b10) != 0) /* Is-active: getSourceLocation(PFunction, Node, CodeNodes.GetCodeCallTargetNode, GilNode) */ {
                    GilNode gil_ = this.gil;
                    if (gil_ != null) {
                        // The receiver node is passed as inlining target so that INLINED_GET_CT
                        // works on this node's state_0_ bits and getCt_field1_.
                        Node inliningTarget__ = this;
                        return arg0Value.getSourceLocation(inliningTarget__, INLINED_GET_CT, gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getSourceLocationNode_AndSpecialize(arg0Value);
            }

            /**
             * Unlike the executable-name path, no per-message node is created here: only the
             * shared gil is ensured before bit 1 is set.
             */
            private SourceSection getSourceLocationNode_AndSpecialize(PFunction arg0Value) throws UnsupportedMessageException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                GilNode gil_;
                GilNode gil__shared = this.gil;
                if (gil__shared != null) {
                    gil_ = gil__shared;
                } else {
                    gil_ = this.insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                state_0 = state_0 | 0b10 /* add-active  getSourceLocation(PFunction, Node, CodeNodes.GetCodeCallTargetNode, GilNode) */;
                state_0_ = state_0;
                return arg0Value.getSourceLocation(inliningTarget__, INLINED_GET_CT, gil_);
            }

            @Override
            public boolean hasSourceLocation(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PFunction arg0Value;
                arg0Value = (PFunction) arg0Value_;
                int state_0 = state_0_;
                // Same shape as getSourceLocation but tracked by bit 2. Both share the gil and the
                // inlined helper's bits, so either may find the gil already inserted by the other.
                if ((state_0 & 0b100) != 0) /* Is-active: hasSourceLocation(PFunction, Node, CodeNodes.GetCodeCallTargetNode, GilNode) */ {
                    GilNode gil_ = this.gil;
                    if (gil_ != null) {
                        Node inliningTarget__ = this;
                        return arg0Value.hasSourceLocation(inliningTarget__, INLINED_GET_CT, gil_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasSourceLocationNode_AndSpecialize(arg0Value);
            }

            /**
             * Example: from state 0b001 this keeps the existing gil and writes 0b101.
             */
            private boolean hasSourceLocationNode_AndSpecialize(PFunction arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                GilNode gil_;
                GilNode gil__shared = this.gil;
                if (gil__shared != null) {
                    gil_ = gil__shared;
                } else {
                    gil_ = this.insert(GilNode.create());
                    if (gil_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.gil = gil_;
                }
                state_0 = state_0 | 0b100 /* add-active  hasSourceLocation(PFunction, Node, CodeNodes.GetCodeCallTargetNode, GilNode) */;
                state_0_ = state_0;
                return arg0Value.hasSourceLocation(inliningTarget__, INLINED_GET_CT, gil_);
            }

        }

        /**
         * Used for uncached library calls. Every helper comes from a getUncached accessor per
         * call, so the object holds no specialization state, and DenyReplace keeps it from being
         * replaced within a node tree.
         */
        @GeneratedBy(PFunction.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiverValue) {
                super(receiverValue);
            }

            /**
             * Kept behind a boundary so the inherited check is not inlined into compiled callers;
             * the result is whatever the superclass returns.
             */
            @Override
            @TruffleBoundary
            public boolean accepts(Object receiverValue) {
                return super.accepts(receiverValue);
            }

            @Override
            @TruffleBoundary
            public boolean hasExecutableName(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                return ((PFunction) receiverValue).hasExecutableName();
            }

            @Override
            @TruffleBoundary
            public Object getExecutableName(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PFunction arg0Value;
                arg0Value = (PFunction) arg0Value_;
                // Passes uncached GilNode and ToJavaStringNode instances to the same PFunction
                // method the cached path calls, without storing any nodes.
                return arg0Value.getExecutableName(GilNode.getUncached(), ToJavaStringNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public SourceSection getSourceLocation(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PFunction arg0Value;
                arg0Value = (PFunction) arg0Value_;
                // The uncached receiver itself serves as the inlining target, alongside the
                // uncached call-target node.
                return arg0Value.getSourceLocation(this, GetCodeCallTargetNodeGen.getUncached(), GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean hasSourceLocation(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PFunction arg0Value;
                arg0Value = (PFunction) arg0Value_;
                return arg0Value.hasSourceLocation(this, GetCodeCallTargetNodeGen.getUncached(), GilNode.getUncached());
            }

        }
    }
}
