package com.oracle.graal.python.builtins.objects.cext.common;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {
    /**
     * One factory shared by the cached and uncached paths of every node here.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CExtCommonNodes.ClearCurrentExceptionNode.class)
    public static final class ClearCurrentExceptionNodeGen {
        /**
         * Stateless singleton returned by getUncached; it may be used from any context.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CExtCommonNodes.ClearCurrentExceptionNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static CExtCommonNodes.ClearCurrentExceptionNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.ClearCurrentExceptionNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.ClearCurrentExceptionNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.WritePointerNode> writePointerNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CExtCommonNodes.ClearCurrentExceptionNode.class);
                // One state bit, set once the WritePointerNode is cached.
                this.state_0_ = target.getState(0, 1);
                this.writePointerNode_ = target.getReference(1, CStructAccess.WritePointerNode.class);
            }

            @Override
            public void execute(Node inliningTarget, PythonContext.PythonThreadState threadState) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.WritePointerNode writePointerNode__;
                // The null check matters as well as the bit: a thread can observe the state bit
                // before the reference is visible. In that case it falls back to specializing
                // rather than calling doGeneric with null.
                if ((state_0 & 0b1) == 0 || (writePointerNode__ = writePointerNode_.get(inliningTarget)) == null) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(inliningTarget, threadState);
                    return;
                }
                CExtCommonNodes.ClearCurrentExceptionNode.doGeneric(threadState, writePointerNode__);
            }

            private void executeAndSpecialize(Node inliningTarget, PythonContext.PythonThreadState threadState) {
                int state_0 = state_0_.get(inliningTarget);
                // The writer is inserted under inliningTarget, since this inlined node has no
                // parent of its own to hold it.
                CStructAccess.WritePointerNode writePointerNode__ = inliningTarget.insert(CStructAccessFactory.WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writer's construction before its publication, so another
                // thread that sees the reference also sees a fully built node. The reference is
                // stored before the state bit, which is why execute checks both.
                VarHandle.storeStoreFence();
                this.writePointerNode_.set(inliningTarget, writePointerNode__);
                state_0 = state_0 | 0b1;
                this.state_0_.set(inliningTarget, state_0);
                CExtCommonNodes.ClearCurrentExceptionNode.doGeneric(threadState, writePointerNode__);
            }
        }

        @GeneratedBy(CExtCommonNodes.ClearCurrentExceptionNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.ClearCurrentExceptionNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node inliningTarget, PythonContext.PythonThreadState threadState) {
                // The uncached variant runs behind a boundary and passes the shared uncached
                // writer on every call.
                CExtCommonNodes.ClearCurrentExceptionNode.doGeneric(threadState, CStructAccess.WritePointerNode.getUncached());
            }

        }
    }

    @GeneratedBy(CExtCommonNodes.CoerceNativePointerToLongNode.class)
    public static final class CoerceNativePointerToLongNodeGen {
        /**
         * Stateless singleton returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_,
                        Object arg0Value, Object arg1Value) {
            // No child nodes are reported, only the two argument values.
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static CExtCommonNodes.CoerceNativePointerToLongNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static CExtCommonNodes.CoerceNativePointerToLongNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CExtCommonNodes.CoerceNativePointerToLongNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.CoerceNativePointerToLongNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Other0Data> other0_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CExtCommonNodes.CoerceNativePointerToLongNode.class);
                // Four state bits: 0b1 doLong, 0b10 doNativePointer, 0b100 cached doOther, 0b1000
                // uncached doOther.
                this.state_0_ = target.getState(0, 4);
                this.other0_cache = target.getReference(1, Other0Data.class);
            }

            @Override
            @ExplodeLoop
            public long execute(Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // Checks run in the order doLong, doNativePointer, the cached libraries, then
                    // uncached. A value matched by none of the active bits deoptimizes and
                    // specializes.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doLong */ && value instanceof Long value_) {
                        return CExtCommonNodes.CoerceNativePointerToLongNode.doLong(value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doNativePointer(NativePointer) */ && value instanceof NativePointer value_1) {
                        return CExtCommonNodes.CoerceNativePointerToLongNode.doNativePointer(value_1);
                    }
                    if ((state_0 & 0b1100) != 0 /* is-state_0 cached or uncached doOther(Object, InteropLibrary) */) {
                        if ((state_0 & 0b100) != 0 /* is-state_0 cached doOther(Object, InteropLibrary) */) {
                            for (Other0Data s1_ = other0_cache.get(inliningTarget); s1_ != null; s1_ = s1_.next_) {
                                // An entry whose library accepts the value is still skipped when
                                // isNativePointer(value) holds. This keeps doOther off such
                                // values, in line with the specialize path.
                                if ((s1_.lib_.accepts(value)) && !(CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value))) {
                                    return CExtCommonNodes.CoerceNativePointerToLongNode.doOther(value, (s1_.lib_));
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-state_0 uncached doOther(Object, InteropLibrary) */ && !(CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value))) {
                            return other1Boundary(state_0, inliningTarget, value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            @CompilerDirectives.TruffleBoundary
            private long other1Boundary(int state_0, Node inliningTarget, Object value) {
                // The node that uncached library calls report as their location is set to
                // inliningTarget. The previous value is restored in finally, even when doOther
                // throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    InteropLibrary lib = CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(value);
                    return CExtCommonNodes.CoerceNativePointerToLongNode.doOther(value, lib);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            private long executeAndSpecialize(Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if (value instanceof Long value_) {
                    state_0 = state_0 | 0b1 /* add-state_0 doLong */;
                    // Specialize only ever adds bits with a plain set. The sole removal is the
                    // cached bit at the switch to uncached.
                    this.state_0_.set(inliningTarget, state_0);
                    return CExtCommonNodes.CoerceNativePointerToLongNode.doLong(value_);
                }
                if (value instanceof NativePointer value_1) {
                    state_0 = state_0 | 0b10 /* add-state_0 doNativePointer(NativePointer) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return CExtCommonNodes.CoerceNativePointerToLongNode.doNativePointer(value_1);
                }
                if ((state_0 & 0b1000) == 0 /* is-not state_0 uncached doOther(Object, InteropLibrary) */) {
                    while (true) {
                        int count1_ = 0;
                        Other0Data s1_curr_ = (other0_cache.getVolatile(inliningTarget));
                        Other0Data s1_prev_ = s1_curr_;
                        for (; s1_curr_ != null && (!s1_curr_.lib_.accepts(value)
                                        || CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value)); s1_curr_ = s1_curr_.next_) {
                            count1_++;
                        }
                        // At most three cached interop libraries are kept, since count1_ must be
                        // below 3. A fourth receiver shape falls through to the uncached path
                        // below.
                        if (s1_curr_ == null && !(CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value)) && count1_ < (3)) {
                            // The new entry is prepended and links to the head read above. The
                            // whole list is republished through one compareAndSet on the head.
                            s1_curr_ = inliningTarget.insert((new Other0Data(s1_prev_)));
                            InteropLibrary lib;
                            lib = (CExtCommonNodesFactory.INTEROP_LIBRARY_.create(value));
                            // The library is adopted as a child of its entry before the entry is
                            // published, so it is never reachable unadopted.
                            lib = (s1_curr_.insert((lib)));
                            Objects.requireNonNull(lib,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_curr_.lib_ = lib;
                            // A failed compareAndSet means the head changed since it was read. The
                            // loop rereads the list, so an entry another thread added for this
                            // value is reused, not duplicated.
                            if (!(other0_cache.compareAndSet(inliningTarget, s1_prev_, s1_curr_))) {
                                // another thread changed the cache; retry
                                continue;
                            }
                            state_0 = state_0 | 0b100 /* add-state_0 cached doOther(Object, InteropLibrary) */;
                            this.state_0_.set(inliningTarget, state_0);
                        }
                        if (s1_curr_ != null) {
                            return CExtCommonNodes.CoerceNativePointerToLongNode.doOther(value, (s1_curr_.lib_));
                        }
                        break;
                    }
                }
                {
                    // The same encapsulating-node handling as other1Boundary, for the first
                    // uncached call made while specializing.
                    InteropLibrary lib = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                    try {
                        if (!(CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value))) {
                            {
                                lib = (CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(value));
                            }
                            // Clearing the head lets the cached entries be collected. The fast
                            // path no longer reads them once the cached bit is gone.
                            other0_cache.set(inliningTarget, null);
                            // Switching to uncached drops the cached bit and clears the list. From
                            // then on, the check on the uncached bit above skips the cached path
                            // for good, and every doOther call goes through the boundary.
                            state_0 = (state_0 & ~0b100 /* remove-state_0 cached doOther(Object, InteropLibrary) */) | 0b1000 /* add-state_0 uncached doOther(Object, InteropLibrary) */;
                            this.state_0_.set(inliningTarget, state_0);
                            return CExtCommonNodes.CoerceNativePointerToLongNode.doOther(value, lib);
                        }
                    } finally {
                        encapsulating_.set(encapsulatingNode_);
                    }
                }
                // Only reached when the value is neither Long nor NativePointer, but
                // isNativePointer(value) is true. No specialization covers that case.
                throw CoerceNativePointerToLongNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, value);
            }
        }

        @GeneratedBy(CExtCommonNodes.CoerceNativePointerToLongNode.class)
        @DenyReplace
        private static final class Other0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Singly linked cache list, newest first. Both fields are children so the entries and
             * their libraries stay adopted.
             */
            @Node.Child Other0Data next_;
            @Node.Child InteropLibrary lib_;

            Other0Data(Other0Data next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(CExtCommonNodes.CoerceNativePointerToLongNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.CoerceNativePointerToLongNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public long execute(Node inliningTarget, Object value) {
                {
                    if (value instanceof Long value_) {
                        return CExtCommonNodes.CoerceNativePointerToLongNode.doLong(value_);
                    }
                    if (value instanceof NativePointer value_1) {
                        return CExtCommonNodes.CoerceNativePointerToLongNode.doNativePointer(value_1);
                    }
                    // The uncached path keeps the same guard as the cached one, so values where
                    // isNativePointer holds reach the exception, not doOther.
                    if (!(CExtCommonNodes.CoerceNativePointerToLongNode.isNativePointer(value))) {
                        {
                            InteropLibrary lib = CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(value);
                            return CExtCommonNodes.CoerceNativePointerToLongNode.doOther(value, lib);
                        }
                    }
                }
                throw CoerceNativePointerToLongNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, value);
            }

        }
    }
}
