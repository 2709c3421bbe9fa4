/*
 * Connects Python exception objects to Truffle's interop protocol, so other languages and tools
 * can query and rethrow them. The static initializer registers the export, and the library then
 * hands out either an uncached variant or a cached variant that lives in the caller's AST. The
 * uncached variant calls each PBaseException method behind a compilation boundary with globally
 * shared uncached helper nodes. The cached variant keeps bits in state_0_ that record which
 * operations have built their helper nodes; the first call of each operation drops to the
 * interpreter, creates and publishes those nodes, sets its bit, and later calls take the fast
 * path. One GilNode is shared by every cached operation that needs it, and whichever of them runs
 * first creates it.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ExceptionType;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder class only: all behavior lives in the nested export classes, and the class itself is
 * never instantiated.
 */
@GeneratedBy(PBaseException.class)
public final class PBaseExceptionGen {

    static {
        // Runs once when this class is loaded. It must have happened before InteropLibrary can
        // resolve its exports for a PBaseException receiver, so loading this class is what makes
        // the overrides below visible.
        LibraryExport.register(PBaseException.class, new InteropLibraryExports());
    }

    /**
     * Private so the holder cannot be instantiated; the static initializer is its only job.
     */
    private PBaseExceptionGen() {
    }

    /**
     * Library exports for {@link com.oracle.truffle.api.interop.InteropLibrary}. The implementation
     * extends the exports of {@link PythonAbstractObject} with the following overrides:
     * <ul>
     * <li>{@link InteropLibrary#throwException(Object)}</li>
     * <li>{@link InteropLibrary#isException(Object)}</li>
     * <li>{@link InteropLibrary#getExceptionType(Object)}</li>
     * <li>{@link InteropLibrary#isExceptionIncompleteSource(Object)}</li>
     * <li>{@link InteropLibrary#getExceptionExitStatus(Object)}</li>
     * <li>{@link InteropLibrary#hasExceptionCause(Object)}</li>
     * <li>{@link InteropLibrary#getExceptionCause(Object)}</li>
     * <li>{@link InteropLibrary#hasExceptionMessage(Object)}</li>
     * <li>{@link InteropLibrary#getExceptionMessage(Object)}</li>
     * </ul>
     */
    @GeneratedBy(PBaseException.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PBaseException.class, false, false, 0);
        }

        /**
         * Called by the library framework for uncached lookups. The assert only documents the
         * precondition; with assertions off, a wrong receiver fails later at the cast inside each
         * message.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PBaseException;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        /**
         * Each call returns a fresh Cached node with empty state. Its caches fill lazily as
         * messages are first sent through it, so one instance should be reused at a single call
         * site.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PBaseException;
            return new Cached(receiver);
        }

        /**
         * Stateless variant. Every message is marked as a boundary, so compiled callers never
         * inline the PBaseException logic, and the helper nodes passed in are the shared uncached
         * singletons. Messages not overridden here fall back to the parent PythonAbstractObject
         * implementation.
         */
        @GeneratedBy(PBaseException.class)
        public static class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Overridden only to put the parent's receiver check behind a boundary; the result is
             * the same as the inherited check.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver_) {
                return super.accepts(receiver_);
            }

            /**
             * Delegates straight to the receiver. No helper nodes are needed, so there is nothing
             * to cache here or in the cached twin.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isException(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.isException();
            }

            /**
             * The returned RuntimeException is what callers throw; passing uncached PRaiseNode and
             * GilNode lets the receiver raise or take the lock without any AST of its own.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public RuntimeException throwException(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.throwException(PRaiseNode.getUncached(), GilNode.getUncached());
            }

            /**
             * This uncached library is itself passed as the node argument, so the uncached
             * GetClassNode is given a node even though nothing is adopted.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public ExceptionType getExceptionType(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.getExceptionType(this, GetClassNode.getUncached(), GilNode.getUncached());
            }

            /**
             * Like isException, these two queries need no helper nodes and are forwarded
             * unchanged.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExceptionIncompleteSource(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.isExceptionIncompleteSource();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasExceptionMessage(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.hasExceptionMessage();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getExceptionMessage(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.getExceptionMessage(GilNode.getUncached());
            }

            /**
             * Supplies every helper that the cached twin splits between inlined singletons and the
             * ExitStatusData node, here all as uncached instances, with this library standing in
             * as the inlining node.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int getExceptionExitStatus(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.getExceptionExitStatus(CastToJavaIntExactNode.getUncached(), this, GetClassNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), InlinedBranchProfile.getUncached(), GilNode.getUncached());
            }

            /**
             * Only the GIL is supplied; the receiver decides whether a cause exists.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasExceptionCause(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.hasExceptionCause(GilNode.getUncached());
            }

            /**
             * The uncached branch profile records nothing, so the unsupported path is not tracked
             * here as it is in the cached variant.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getExceptionCause(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.getExceptionCause(this, InlinedBranchProfile.getUncached(), GilNode.getUncached());
            }

        }

        /**
         * Specializing variant. Each operation that needs helper nodes has a bit in state_0_, bits
         * 0 to 5 in the order the methods appear below, and bit 6 of the same int holds the branch
         * profile used by getExceptionCause. A clear bit or any null cache field sends the call to
         * its slow-path method, which deoptimizes, builds the nodes and retries.
         */
        @GeneratedBy(PBaseException.class)
        public static class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * Bit view over the state int inside ExceptionTypeData, so the inlined GetClassNode
             * keeps its state in that data node rather than in this class.
             */
            private static final InlineSupport.StateField EXCEPTION_TYPE_STATE_UPDATER = InlineSupport.StateField.create(ExceptionTypeData.lookup(), "getExceptionType_state_0_");
            /**
             * Bit view over the 32-bit state int inside ExitStatusData, split below between the
             * inlined cast node (bits 0 to 13), the inlined GetClassNode (bits 14 to 30) and the
             * branch profile (bit 31), which together fill all 32 bits.
             */
            private static final InlineSupport.StateField EXIT_STATUS_STATE_UPDATER = InlineSupport.StateField.create(ExitStatusData.lookup(), "getExceptionExitStatus_state_0_");
            /**
             * Bit view over this node's own state_0_, shared between the specialization bits and
             * the cause profile bit.
             */
            private static final InlineSupport.StateField CAUSE_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Static singleton that stores no state of its own. Every call must pass the
             * ExceptionTypeData instance as the inlining target, because that is where bits 0 to
             * 16 of its state and its child node field are read and written.
             */
            private static final GetClassNode INLINED_EXCEPTION_TYPE_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, EXCEPTION_TYPE_STATE_UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(ExceptionTypeData.lookup(), "getExceptionTypeNode__getExceptionType_getClassNode__field1_", Node.class)));
            /**
             * Uses bits 0 to 13 of ExitStatusData's state plus one node field there; the 14-bit
             * width must not overlap the GetClassNode range that starts at bit 14.
             */
            private static final CastToJavaIntExactNode INLINED_EXIT_STATUS_CAST_TO_INT = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                            EXIT_STATUS_STATE_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(ExitStatusData.lookup(), "getExceptionExitStatusNode__getExceptionExitStatus_castToInt__field1_", Node.class)));
            /**
             * Starts at bit 14, right after the cast node's range, and takes 17 bits, ending at
             * bit 30.
             */
            private static final GetClassNode INLINED_EXIT_STATUS_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, EXIT_STATUS_STATE_UPDATER.subUpdater(14, 17),
                            InlineSupport.ReferenceField.create(ExitStatusData.lookup(), "getExceptionExitStatusNode__getExceptionExitStatus_getClassNode__field1_", Node.class)));
            /**
             * A single bit, bit 31, the last free one in ExitStatusData's state, so no other
             * inlined node can be added to that int.
             */
            private static final InlinedBranchProfile INLINED_EXIT_STATUS_UNSUPPORTED_PROFILE = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            EXIT_STATUS_STATE_UPDATER.subUpdater(31, 1)));
            /**
             * Bit 6 of state_0_ sits just above the six specialization bits; adding a
             * specialization bit at 6 would collide with this profile.
             */
            private static final InlinedBranchProfile INLINED_CAUSE_UNSUPPORTED_PROFILE = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CAUSE_STATE_UPDATER.subUpdater(6, 1)));

            /**
             * Compilation-final, so compiled code treats the bits as constants and must be
             * invalidated whenever a bit is added; every slow path does this through
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Node.Child private GetClassNode getClass;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            @Node.Child private GilNode gil;
            @Node.Child private PRaiseNode raiseNode;
            /**
             * Set once by getExceptionType_ after its contents are ready; stays null until that
             * operation first runs.
             */
            @Node.Child private ExceptionTypeData exceptionTypeCache;
            /**
             * Set once by getExceptionExitStatus_; it owns the read node and the inlined-node
             * state for the exit status.
             */
            @Node.Child private ExitStatusData exitStatusCache;

            /**
             * Extra node that exists so the inlined GetClassNode has a parent holding its state
             * int and child field, which keeps those out of this already shared class. It is
             * looked up through its own private lookup because the fields are private to it.
             */
            @GeneratedBy(PBaseException.class)
            @DenyReplace
            private static final class ExceptionTypeData extends Node implements DSLSupport.SpecializationDataNode {

                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

                /**
                 * Low 17 bits belong to the inlined GetClassNode through
                 * EXCEPTION_TYPE_STATE_UPDATER.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getExceptionType_state_0_;
                // field name is looked up by the inlined GetClassNode
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getExceptionTypeNode__getExceptionType_getClassNode__field1_;
            }

            /**
             * Same role as ExceptionTypeData for the exit status query, and it also owns the
             * ReadAttributeFromPythonObjectNode so that node is adopted under the same parent.
             */
            @GeneratedBy(PBaseException.class)
            @DenyReplace
            private static final class ExitStatusData extends Node implements DSLSupport.SpecializationDataNode {

                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

                /**
                 * Every one of the 32 bits is claimed: cast node, class node, then the branch
                 * profile in the top bit.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getExceptionExitStatus_state_0_;
                // field names are looked up by the inlined CastToJavaIntExactNode and GetClassNode
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getExceptionExitStatusNode__getExceptionExitStatus_castToInt__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getExceptionExitStatusNode__getExceptionExitStatus_getClassNode__field1_;
                /**
                 * Package-visible and not inlined; the fast path reads it directly from the data
                 * node.
                 */
                @Node.Child ReadAttributeFromPythonObjectNode readNode;
            }

            /**
             * Caches start empty; nothing is allocated until a message first needs it.
             */
            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * No state bit because no helper node is involved; assertAdopted checks that this
             * cached library sits in an AST before use.
             */
            @Override
            public boolean isException(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.isException();
            }

            /**
             * Fast path needs bit 0 and both raiseNode and gil to be non-null; otherwise it falls
             * through to initialization.
             */
            @Override
            public RuntimeException throwException(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException receiver = (PBaseException) receiver_;
                int s0 = state_0_;
                if ((s0 & 0b1) != 0 /* is-active throwException(PBaseException, PRaiseNode, GilNode) */) {
                    PRaiseNode raiseNode = this.raiseNode;
                    if (raiseNode != null) {
                        GilNode gil = this.gil;
                        if (gil != null) {
                            return receiver.throwException(raiseNode, gil);
                        }
                    }
                }
                // Deoptimizes because the slow path changes compilation-final state and inserts
                // children, which compiled code must not do.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return throwException_(receiver);
            }

            /**
             * Slow path: builds the raise node, obtains the shared GIL, publishes both, sets bit 0
             * and then performs the call. Running it again replaces raiseNode with a new node.
             */
            private RuntimeException throwException_(PBaseException receiver) {
                int s0 = state_0_;
                PRaiseNode raiseNode = insert(PRaiseNode.create());
                // Null is reserved for the uninitialized cache, so a null from create() would be
                // indistinguishable from an empty slot and is rejected.
                Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the new node's construction visible before its reference is stored, so a
                // concurrent reader that sees the field never sees a half-built node.
                VarHandle.storeStoreFence();
                this.raiseNode = raiseNode;
                // Reuses the GIL node if another operation already created it; only the first
                // operation to run creates one.
                GilNode gilShared = this.gil;
                GilNode gil;
                if (gilShared != null) {
                    gil = gilShared;
                } else {
                    gil = insert(GilNode.create());
                    if (gil == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores the GIL only if still empty, so an existing shared node is never
                // replaced.
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil;
                }
                // The bit is set only after every field the fast path reads has been stored, so a
                // set bit implies the caches are filled.
                state_0_ = s0 = s0 | 0b1 /* add-active throwException(PBaseException, PRaiseNode, GilNode) */;
                return receiver.throwException(raiseNode, gil);
            }

            @Override
            public ExceptionType getExceptionType(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException receiver = (PBaseException) receiver_;
                int s0 = state_0_;
                // Besides bit 1, the fast path requires the data node and the shared GIL; the data
                // node then serves as the inlining target for the static GetClassNode.
                if ((s0 & 0b10) != 0 /* is-active getExceptionType(PBaseException, Node, GetClassNode, GilNode) */) {
                    ExceptionTypeData s1_ = this.exceptionTypeCache;
                    if (s1_ != null) {
                        GilNode gil = this.gil;
                        if (gil != null) {
                            Node inliningTarget = s1_;
                            return receiver.getExceptionType(inliningTarget, INLINED_EXCEPTION_TYPE_CLASS_NODE, gil);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionType_(receiver);
            }

            /**
             * Creates the ExceptionTypeData node that holds the inlined class node's state, fills
             * the shared GIL slot if empty, publishes the data node and sets bit 1 before calling.
             */
            private ExceptionType getExceptionType_(PBaseException receiver) {
                int s0 = state_0_;
                Node inliningTarget = null;
                {
                    ExceptionTypeData s1_ = insert(new ExceptionTypeData());
                    inliningTarget = s1_;
                    GilNode gilShared = this.gil;
                    GilNode gil;
                    if (gilShared != null) {
                        gil = gilShared;
                    } else {
                        // When this operation is the first to need the GIL, the new node is
                        // inserted under the data node, yet it is also stored in the shared gil
                        // field for the other operations.
                        gil = s1_.insert(GilNode.create());
                        if (gil == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        this.gil = gil;
                    }
                    // The fence precedes publication of exceptionTypeCache, and the fast path
                    // reads that field first, so the data node's setup is visible once the
                    // reference is.
                    VarHandle.storeStoreFence();
                    this.exceptionTypeCache = s1_;
                    state_0_ = s0 = s0 | 0b10 /* add-active getExceptionType(PBaseException, Node, GetClassNode, GilNode) */;
                    return receiver.getExceptionType(inliningTarget, INLINED_EXCEPTION_TYPE_CLASS_NODE, gil);
                }
            }

            @Override
            public boolean isExceptionIncompleteSource(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.isExceptionIncompleteSource();
            }

            @Override
            public boolean hasExceptionMessage(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException receiver = (PBaseException) receiver_;
                return receiver.hasExceptionMessage();
            }

            /**
             * Fast path needs only bit 2 and the shared GIL.
             */
            @Override
            public Object getExceptionMessage(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException receiver = (PBaseException) receiver_;
                int s0 = state_0_;
                if ((s0 & 0b100) != 0 /* is-active getExceptionMessage(PBaseException, GilNode) */) {
                    GilNode gil = this.gil;
                    if (gil != null) {
                        return receiver.getExceptionMessage(gil);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionMessage_(receiver);
            }

            /**
             * The inner call's result is returned as a String here while the public method returns
             * Object, so PBaseException.getExceptionMessage must yield a String.
             */
            private String getExceptionMessage_(PBaseException receiver) {
                int s0 = state_0_;
                GilNode gilShared = this.gil;
                GilNode gil;
                if (gilShared != null) {
                    gil = gilShared;
                } else {
                    gil = insert(GilNode.create());
                    if (gil == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil;
                }
                // Bit 2 is set after the GIL is in place, so the fast path finds it non-null.
                state_0_ = s0 = s0 | 0b100 /* add-active getExceptionMessage(PBaseException, GilNode) */;
                return receiver.getExceptionMessage(gil);
            }

            @Override
            public int getExceptionExitStatus(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException receiver = (PBaseException) receiver_;
                int s0 = state_0_;
                // Bit 3 plus a filled exitStatusCache and GIL select the fast path; every inlined
                // helper reads its state from that data node.
                if ((s0 & 0b1000) != 0 /* is-active getExceptionExitStatus(PBaseException, CastToJavaIntExactNode, Node, GetClassNode, ReadAttributeFromPythonObjectNode, InlinedBranchProfile, GilNode) */) {
                    ExitStatusData s1_ = this.exitStatusCache;
                    if (s1_ != null) {
                        GilNode gil = this.gil;
                        if (gil != null) {
                            // The data node is both the inlining target and the owner of readNode,
                            // so the same instance is passed in both roles.
                            Node inliningTarget = s1_;
                            return receiver.getExceptionExitStatus(
                                            INLINED_EXIT_STATUS_CAST_TO_INT,
                                            inliningTarget,
                                            INLINED_EXIT_STATUS_CLASS_NODE,
                                            s1_.readNode,
                                            INLINED_EXIT_STATUS_UNSUPPORTED_PROFILE, gil);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionExitStatus_(receiver);
            }

            /**
             * Builds ExitStatusData with its read node, reuses or creates the shared GIL,
             * publishes the data node and sets bit 3. It declares UnsupportedMessageException
             * because the receiver may reject the query.
             */
            private int getExceptionExitStatus_(PBaseException receiver) throws UnsupportedMessageException {
                int s0 = state_0_;
                Node inliningTarget = null;
                {
                    ExitStatusData s1_ = insert(new ExitStatusData());
                    inliningTarget = s1_;
                    // Inserted under the data node so it is adopted before the data node itself is
                    // published.
                    ReadAttributeFromPythonObjectNode readNode = s1_.insert(ReadAttributeFromPythonObjectNode.create());
                    Objects.requireNonNull(readNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.readNode = readNode;
                    GilNode gilShared = this.gil;
                    GilNode gil;
                    if (gilShared != null) {
                        gil = gilShared;
                    } else {
                        // As in getExceptionType_, a GIL created here is parented by the data node
                        // but still shared through this.gil.
                        gil = s1_.insert(GilNode.create());
                        if (gil == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        this.gil = gil;
                    }
                    // One fence covers both the data node's fields and the GIL store above before
                    // exitStatusCache becomes visible.
                    VarHandle.storeStoreFence();
                    this.exitStatusCache = s1_;
                    state_0_ = s0 = s0 | 0b1000 /* add-active getExceptionExitStatus(PBaseException, CastToJavaIntExactNode, Node, GetClassNode, ReadAttributeFromPythonObjectNode, InlinedBranchProfile, GilNode) */;
                    return receiver.getExceptionExitStatus(INLINED_EXIT_STATUS_CAST_TO_INT,
                                    inliningTarget,
                                    INLINED_EXIT_STATUS_CLASS_NODE,
                                    readNode,
                                    INLINED_EXIT_STATUS_UNSUPPORTED_PROFILE, gil);
                }
            }

            /**
             * Fast path needs only bit 4 and the shared GIL.
             */
            @Override
            public boolean hasExceptionCause(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException receiver = (PBaseException) receiver_;
                int s0 = state_0_;
                if ((s0 & 0b10000) != 0 /* is-active hasExceptionCause(PBaseException, GilNode) */) {
                    GilNode gil = this.gil;
                    if (gil != null) {
                        return receiver.hasExceptionCause(gil);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasExceptionCause_(receiver);
            }

            /**
             * Same lazy GIL setup as the message path; afterwards bit 4 marks the operation ready.
             */
            private boolean hasExceptionCause_(PBaseException receiver) {
                int s0 = state_0_;
                GilNode gilShared = this.gil;
                GilNode gil;
                if (gilShared != null) {
                    gil = gilShared;
                } else {
                    gil = insert(GilNode.create());
                    if (gil == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil;
                }
                state_0_ = s0 = s0 | 0b10000 /* add-active hasExceptionCause(PBaseException, GilNode) */;
                return receiver.hasExceptionCause(gil);
            }

            /**
             * This cached node itself is the inlining target, so the cause profile lives in bit 6
             * of state_0_ rather than in a separate data node.
             */
            @Override
            public Object getExceptionCause(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBaseException receiver = (PBaseException) receiver_;
                int s0 = state_0_;
                if ((s0 & 0b100000) != 0 /* is-active getExceptionCause(PBaseException, Node, InlinedBranchProfile, GilNode) */) {
                    GilNode gil = this.gil;
                    if (gil != null) {
                        Node inliningTarget = this;
                        return receiver.getExceptionCause(inliningTarget, INLINED_CAUSE_UNSUPPORTED_PROFILE, gil);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getExceptionCause_(receiver);
            }

            /**
             * No data node is created: only the shared GIL is needed, and the inlined profile's
             * state is already part of state_0_.
             */
            private Object getExceptionCause_(PBaseException receiver) throws UnsupportedMessageException {
                int s0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                GilNode gilShared = this.gil;
                GilNode gil;
                if (gilShared != null) {
                    gil = gilShared;
                } else {
                    gil = insert(GilNode.create());
                    if (gil == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.gil == null) {
                    VarHandle.storeStoreFence();
                    this.gil = gil;
                }
                // Bit 5 is added with a plain OR, which leaves bit 6, the profile bit, untouched.
                state_0_ = s0 = s0 | 0b100000 /* add-active getExceptionCause(PBaseException, Node, InlinedBranchProfile, GilNode) */;
                return receiver.getExceptionCause(inliningTarget, INLINED_CAUSE_UNSUPPORTED_PROFILE, gil);
            }

        }
    }
}
